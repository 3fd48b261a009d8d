// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;

public class WorldInfo {
    private long worldTime;
    private boolean raining, thundering;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private final GameRules gameRules = new GameRules();

    public long getWorldTime() { return worldTime; }

    public void setWorldTime(long time) { worldTime = time; }

    public boolean isRaining() { return raining; }

    public void func_76084_b(boolean raining) { this.raining = raining; }

    public boolean isThundering() { return thundering; }

    public void setThundering(boolean thundering) { this.thundering = thundering; }

    public EnumDifficulty getDifficulty() { return difficulty; }

    public void setDifficulty(EnumDifficulty difficulty) { this.difficulty = difficulty; }

    public GameRules getGameRulesInstance() { return gameRules; }
}
