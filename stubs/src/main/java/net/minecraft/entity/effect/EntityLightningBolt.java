// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    private final boolean effectOnly;

    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        this.effectOnly = effectOnly;
    }
    /** First tick: strikes (damage and fire via onStruckByLightning) living entities within 3 blocks; gone after 3 ticks. */
    public void func_70071_h_() {
        if (ticksExisted == 0 && !effectOnly && !field_70170_p.field_72995_K) {
            AxisAlignedBB box = new AxisAlignedBB(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 9, field_70161_v + 3);
            for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, box)) e.func_70077_a(this);
        }
        super.func_70071_h_();
        if (ticksExisted >= 3) func_70106_y();
    }
}
