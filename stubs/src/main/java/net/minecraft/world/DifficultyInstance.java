// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

/** Own plain rule: 0.75 per difficulty step, growing by a quarter over the first 60 in-game days. */
public class DifficultyInstance {
    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime) {
        this.additional = difficulty.func_151525_a() * (0.75F + 0.25F * Math.min(1F, Math.max(0L, worldTime) / 1440000F));
    }

    public float getAdditionalDifficulty() { return additional; }

    public float getClampedAdditionalDifficulty() { return Math.min(1F, additional / 3F); }
}
