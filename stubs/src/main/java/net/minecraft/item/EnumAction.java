// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

public enum EnumAction { NONE, EAT, DRINK, BLOCK, BOW }
