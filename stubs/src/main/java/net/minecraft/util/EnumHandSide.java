// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

public enum EnumHandSide {
    LEFT, RIGHT;
}
