// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
