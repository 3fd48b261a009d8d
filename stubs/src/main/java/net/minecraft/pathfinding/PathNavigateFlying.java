// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    public PathNavigateFlying(EntityLiving entity, World world) { super(entity, world); }
    protected boolean canFly() { return true; }
}
