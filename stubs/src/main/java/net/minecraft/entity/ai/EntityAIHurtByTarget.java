// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private final Class<?>[] excluded;
    private int revengeTimerOld = -1;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class<?>... excluded) {
        super(creature, true);
        entityCallsForHelp = callsForHelp;
        this.excluded = excluded;
        func_75248_a(1);
    }
    public boolean func_75250_a() {
        EntityLivingBase r = taskOwner.getRevengeTarget();
        return r != null && taskOwner.getRevengeTimer() != revengeTimerOld && isSuitableTarget(r);
    }
    /** Targets the attacker; with help, same-class creatures nearby without a target join in. */
    public void func_75249_e() {
        target = taskOwner.getRevengeTarget();
        revengeTimerOld = taskOwner.getRevengeTimer();
        taskOwner.setAttackTarget(target);
        if (!entityCallsForHelp) return;
        double r = getTargetDistance();
        for (EntityCreature c : taskOwner.field_70170_p.func_72872_a(taskOwner.getClass(), taskOwner.func_174813_aQ().func_72314_b(r, 10.0D, r))) {
            boolean skip = false;
            // Tests the excluded classes against the target, where Minecraft tests each helper's
            // own class.
            for (Class<?> x : excluded) skip |= x.isInstance(target);
            // No team or tamed-owner check, unlike Minecraft.
            if (c != taskOwner && c.func_70638_az() == null && !skip) c.setAttackTarget(target);
        }
    }
}
