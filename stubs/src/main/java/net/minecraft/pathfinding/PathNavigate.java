// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Straight-line navigation: each tick asks the move helper for a step toward the entity. */
public abstract class PathNavigate {
    protected final EntityLiving entity;
    protected final World world;
    private Entity targetEntity;
    private double speed;
    private boolean active;

    public PathNavigate(EntityLiving entity, World world) { this.entity = entity; this.world = world; }

    /**
     * Any non-null target succeeds here; Minecraft returns false when no path to the entity can be
     * found.
     */
    public boolean func_75497_a(Entity e, double speed) {
        if (e == null) return false;
        targetEntity = e; this.speed = speed; active = true;
        return true;
    }
    public void setSpeed(double speed) { this.speed = speed; }
    public boolean noPath() { return !active; }
    public void func_75499_g() { active = false; targetEntity = null; }
    protected boolean canFly() { return false; }
    public void onUpdateNavigation() {
        if (!active) return;
        if (targetEntity.field_70128_L) { func_75499_g(); return; }
        double x = targetEntity.field_70165_t, y = targetEntity.field_70163_u, z = targetEntity.field_70161_v;
        double reach = (entity.field_70130_N + targetEntity.field_70130_N) / 2.0D + 0.1D;
        double dx = x - entity.field_70165_t, dy = canFly() ? y - entity.field_70163_u : 0, dz = z - entity.field_70161_v;
        if (dx * dx + dy * dy + dz * dz <= reach * reach) return;
        entity.getMoveHelper().setMoveTo(x, y, z, speed);
    }
}
