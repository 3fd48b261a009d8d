// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

public enum EnumRarity { COMMON, UNCOMMON, RARE, EPIC }
