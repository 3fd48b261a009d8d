// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature taskOwner;
    protected boolean shouldCheckSight;
    protected EntityLivingBase target;

    public EntityAITarget(EntityCreature owner, boolean checkSight) { taskOwner = owner; shouldCheckSight = checkSight; }

    protected double getTargetDistance() {
        IAttributeInstance a = taskOwner.func_110148_a(SharedMonsterAttributes.FOLLOW_RANGE);
        return a == null ? 16.0D : a.func_111126_e();
    }
    protected boolean isSuitableTarget(EntityLivingBase t) {
        // No team, tamed-owner or home-range check, unlike Minecraft.
        if (t == null || t == taskOwner || !t.func_70089_S() || !taskOwner.canAttackClass(t.getClass())) return false;
        if (t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.disableDamage) return false;
        return !shouldCheckSight || taskOwner.func_70685_l(t);
    }
    public boolean func_75253_b() {
        EntityLivingBase t = taskOwner.func_70638_az();
        if (t == null) t = target;
        // Losing sight ends the task at once, while Minecraft keeps an out-of-sight target for a
        // grace period.
        if (!isSuitableTarget(t)) return false;
        double d = getTargetDistance();
        if (taskOwner.func_70068_e(t) > d * d) return false;
        taskOwner.setAttackTarget(t);
        return true;
    }
    public void func_75249_e() { taskOwner.setAttackTarget(target); }
    public void func_75251_c() { taskOwner.setAttackTarget(null); target = null; }
}
