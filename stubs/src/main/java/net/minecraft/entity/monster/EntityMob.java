// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
    public EntityMob(World world) { super(world); }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }
    public SoundCategory getSoundCategory() { return SoundCategory.HOSTILE; }
    /** Hits with the attack damage attribute plus the held item's damage enchantments. */
    public boolean func_70652_k(Entity target) {
        setLastAttackedEntity(target);
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target instanceof EntityLivingBase) damage += EnchantmentHelper.getModifierForCreature(func_184614_ca(), ((EntityLivingBase) target).func_70668_bt());
        // Only deals damage, with no knockback, fire aspect or enchantment after-effects, unlike
        // Minecraft.
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }
}
