/*
 * Defines a hostile mob that targets any other EntityMob not of its own kind, wanders, looks
 * around and reports the ModType.AQUAR creature attribute. It uses mod sound events for hurt and
 * death. Incoming damage passes two stages: func_70097_a turns away a fixed set of sources
 * outright, and func_70665_d scales what gets through. That scale is raised when the attacker
 * holds a pickaxe, and a charged skill sword adds its skill damage.
 */
package ct.immcv.iluminitemod;

import com.google.common.base.Predicate;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomAquar extends ElementsIluminitemodMod.ModElement {
	public CustomAquar(ElementsIluminitemodMod instance) {
		super(instance, 2342);
	}

	public static class EntityAquar extends EntityMob {
		public EntityAquar(World worldIn) {
			super(worldIn);
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting has priority 2, and the predicate drops null entities and other
			// EntityAquar instances, so these mobs never pick each other as targets.
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityMob>(this, EntityMob.class, 10, true, false, new Predicate<EntityLiving>() {
				@Override
				public boolean apply(@Nullable EntityLiving entity) {
					if(entity != null && !(entity instanceof EntityAquar))
						 return true;
						return false;
				}
			}));
			field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.5D));
			field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return ModType.AQUAR;
		}

		// ---------
		// SOUNDS
		// AMBIENT
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		// DAMAGE
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:hurt_slow_entity.mod"));
		}

		// DEATH
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:death_slow.shadow_entity.mod"));
		}
		// ---------

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false here rejects the hit before super runs: arrows and potions are
			// matched by the source's func_76364_f entity, and four library damage constants plus
			// ModType.ELECTRO_VOLTAGE are matched by identity.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source == ModType.ELECTRO_VOLTAGE)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Deals damage to the entity. Incoming damage is scaled down, except for
		 * pickaxes, which deal more; a charged soul braker skill of a skill sword
		 * adds its damage.
		 */
		public void func_70665_d(DamageSource damageSrc, float damageAmount) {
			// The default scale of 0.35 turns a 10 point hit into 3.5; an attacker holding a
			// pickaxe switches it to 1.5, so the same hit becomes 15.
			float damageScale = 0.35F;
			float skillDamage = 0;
			// The weapon checks run only when func_180431_b is false and the amount is nonzero,
			// but super is still called with the scaled amount in every case.
			if (!this.func_180431_b(damageSrc)) {
				if (damageAmount != 0F) {
					// update tracker
					this.func_110142_aN().func_94547_a(damageSrc, this.func_110143_aJ(), damageAmount);
					// calculate skil damage
					EntityLivingBase source = this.func_94060_bK();
					if(source != null) {
						ItemStack stack = source.func_184614_ca();
						if(stack.func_77973_b() instanceof ItemPickaxe) {
							damageScale = 1.5F;
						} else if(stack.func_77973_b() instanceof CustomSkillSword.ItemSkillSword) {// power
							List<CustomSkill.Skill> skills = ((CustomSkillSword.ItemSkillSword)stack.func_77973_b()).getSkillList();
							for (CustomSkill.Skill s: skills) {
								// Only a soulBraker skill counts, and only while the sword's
								// isCharge flag is set; the first match supplies getTotalDamage,
								// added after scaling, e.g. 10 * 0.35 + 8 = 11.5.
								if (((CustomSkillSword.ItemSkillSword)stack.func_77973_b()).isCharge && s instanceof ModSkills.soulBraker) {
									skillDamage = s.getTotalDamage(stack);
									break;
								}
							}
						}
					}
				}
			}
			super.func_70665_d(damageSrc, (damageAmount*damageScale)+skillDamage);
		}
	}
}
