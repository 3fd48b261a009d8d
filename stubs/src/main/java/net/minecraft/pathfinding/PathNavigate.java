// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Straight-line navigation: each tick asks the move helper for a step toward the point or entity. */
public abstract class PathNavigate {
    protected final EntityLiving entity;
    protected final World world;
    private Entity targetEntity;
    private double x, y, z, speed;
    private boolean active;

    public PathNavigate(EntityLiving entity, World world) { this.entity = entity; this.world = world; }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        this.x = x; this.y = y; this.z = z; this.speed = speed; targetEntity = null; active = true;
        return true;
    }
    public boolean tryMoveToEntityLiving(Entity e, double speed) {
        if (e == null) return false;
        targetEntity = e; this.speed = speed; active = true;
        return true;
    }
    public void setSpeed(double speed) { this.speed = speed; }
    public boolean noPath() { return !active; }
    public void clearPath() { active = false; targetEntity = null; }
    protected boolean canFly() { return false; }
    public void onUpdateNavigation() {
        if (!active) return;
        double reach = 0.5D;
        if (targetEntity != null) {
            if (targetEntity.isDead) { clearPath(); return; }
            x = targetEntity.field_70165_t; y = targetEntity.field_70163_u; z = targetEntity.field_70161_v;
            reach = (entity.field_70130_N + targetEntity.field_70130_N) / 2.0D + 0.1D;
        }
        double dx = x - entity.field_70165_t, dy = canFly() ? y - entity.field_70163_u : 0, dz = z - entity.field_70161_v;
        if (dx * dx + dy * dy + dz * dz <= reach * reach) { if (targetEntity == null) clearPath(); return; }
        entity.getMoveHelper().setMoveTo(x, y, z, speed);
    }
}
