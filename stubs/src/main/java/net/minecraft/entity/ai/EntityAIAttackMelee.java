// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature attacker;
    protected int attackTick;
    private final double speedTowardsTarget;
    private final boolean longMemory;

    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
        attacker = creature;
        speedTowardsTarget = speed;
        longMemory = useLongMemory;
        func_75248_a(3);
    }
    /**
     * Starts for any live target, while Minecraft also requires a path to it.
     */
    public boolean func_75250_a() {
        EntityLivingBase t = attacker.func_70638_az();
        return t != null && t.func_70089_S();
    }
    public boolean func_75253_b() {
        EntityLivingBase t = attacker.func_70638_az();
        return t != null && t.func_70089_S() && (longMemory || !attacker.getNavigator().noPath());
    }
    public void func_75249_e() {
        attacker.getNavigator().func_75497_a(attacker.func_70638_az(), speedTowardsTarget);
        attackTick = 0;
    }
    public void func_75251_c() { attacker.getNavigator().func_75499_g(); }
    /** Steps toward the target and hits it when in reach, at most once every 20 ticks. */
    public void func_75246_d() {
        EntityLivingBase t = attacker.func_70638_az();
        if (t == null) return;
        attacker.faceEntity(t, 30.0F, 30.0F);
        // Re-paths every tick, where Minecraft waits a random delay of several ticks.
        attacker.getNavigator().func_75497_a(t, speedTowardsTarget);
        attackTick = Math.max(attackTick - 1, 0);
        checkAndPerformAttack(t, attacker.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v));
    }
    protected void checkAndPerformAttack(EntityLivingBase t, double distSq) {
        if (distSq <= func_179512_a(t) && attackTick <= 0) {
            attackTick = 20;
            // No arm swing here, unlike Minecraft.
            attacker.func_70652_k(t);
        }
    }
    protected double func_179512_a(EntityLivingBase target) {
        return attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
    }
}
