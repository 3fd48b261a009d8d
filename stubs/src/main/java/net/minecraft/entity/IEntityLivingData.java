// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

public interface IEntityLivingData {
}
