// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
    public EntityPotion(World world) { super(world); }

    protected void onImpact() { func_70106_y(); }
}
