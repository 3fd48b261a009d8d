// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() { return ordinal(); }

    public static EnumDifficulty getDifficultyEnum(int id) { return values()[Math.floorMod(id, 4)]; }
}
