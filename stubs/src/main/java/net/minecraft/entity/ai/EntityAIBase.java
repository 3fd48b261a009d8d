// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean shouldExecute();
    public boolean shouldContinueExecuting() { return shouldExecute(); }
    public void startExecuting() {}
    public void resetTask() {}
    public void updateTask() {}
    public void setMutexBits(int bits) { mutexBits = bits; }
    public int getMutexBits() { return mutexBits; }
}
