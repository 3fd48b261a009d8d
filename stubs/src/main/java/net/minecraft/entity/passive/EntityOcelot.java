// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
    public EntityOcelot(World world) { super(world); }
}
