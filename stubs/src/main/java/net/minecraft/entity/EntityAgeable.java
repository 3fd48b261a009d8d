// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) { super(world); }
}
