// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World world) { super(world); }
}
