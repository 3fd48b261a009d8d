// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class EntityMoveHelper {
    protected final EntityLiving entity;
    protected double posX, posY, posZ, speed;
    protected boolean moving;

    public EntityMoveHelper(EntityLiving entity) { this.entity = entity; }

    public void setMoveTo(double x, double y, double z, double speed) { posX = x; posY = y; posZ = z; this.speed = speed; moving = true; }
    public double getSpeed() { return speed; }
    protected double attribute(IAttribute a) {
        IAttributeInstance i = entity.func_110148_a(a);
        return i == null ? entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() : i.func_111126_e();
    }
    /** One straight step toward the point: speed x movement speed blocks per tick, turning to face it. */
    public void onUpdateMoveHelper() {
        if (!moving) return;
        moving = false;
        step(posY - entity.field_70163_u, false, attribute(SharedMonsterAttributes.field_111263_d));
    }
    protected void step(double dy, boolean fly, double attr) {
        double dx = posX - entity.field_70165_t, dz = posZ - entity.field_70161_v;
        if (!fly) dy = 0;
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d < 1.0E-4D) return;
        double s = Math.min(d, speed * attr);
        // Turns fully at once, while Minecraft limits each tick's turn.
        entity.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        // Moves directly, while Minecraft sets the AI move speed and lets physics move it.
        entity.move(dx / d * s, dy / d * s, dz / d * s);
    }
}
