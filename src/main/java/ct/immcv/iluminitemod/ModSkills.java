/*
 * Defines the weapon and shield skills as nested subclasses of CustomSkill's SkillCommon and
 * Skill, grouped in one mod element. The SkillCommon subclasses only configure themselves in the
 * constructor: tier, display name, info lines, the label for the value, a probability and the
 * value itself. The Skill subclasses also override chargeActive and sometimes nonChargeActive to
 * add an effect, usually gated on the target, the world time or an active potion, calling the
 * inherited method once the gate passes. Every hook here that builds a player damage source casts
 * the attacker to EntityPlayer, so that attacker must be a player.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.potion.PotionBrokenShield;

import java.util.Collection;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class ModSkills extends ElementsIluminitemodMod.ModElement {

	public ModSkills(ElementsIluminitemodMod instance) {
		super(instance, 2500);
	}

	public static class thunderBow extends CustomSkill.SkillCommon {
		public thunderBow(String value, float damage) {
			super(value);

			// The info lines name the NEGATIVE and CORRUPTED creature attributes declared in
			// ModType; this class only adds text and overrides no hook.
			this.init(CustomSkill.SkillType.EXCEPTIONAL, "Thunder").addInformation("Effective VS Negative").addInformation("Effective VS Corrupted");
			this.setDamageName("Amount");
			this.setProbability(100);
			this.setDamage(damage);
		}
	}

	public static class explosiveBow extends CustomSkill.SkillCommon {
		public explosiveBow(String value, float damage) {
			super(value);

			this.init(CustomSkill.SkillType.INTERMIDLE, "Explosive");
			this.setDamageName("Power");
			this.setProbability(100);
			this.setDamage(damage);
		}
	}

	public static class fireBow extends CustomSkill.SkillCommon {
		public fireBow(String value, float damage) {
			super(value);

			this.init(CustomSkill.SkillType.BASIC, "Fire");
			this.setDamageName("Duration");
			this.setProbability(100);
			this.setDamage(damage);
		}
	}

	public static class strengtheningShield extends CustomSkill.SkillCommon {
		public strengtheningShield(String value, float damage) {
			super(value);

			this.init(CustomSkill.SkillType.INTERMIDLE, "Strengthening").addInformation("Active If Hits 2 Times").addInformation("Desactive If Hits 8 Times");
			this.setDamageName("Reduce");
			this.setProbability(100);
			this.setDamage(damage);
		}

		/**
		 * Returns true, as resistenceShield and sunshineProtectionShield also do; the other
		 * SkillCommon skills here keep the inherited answer.
		 */
		public boolean isPercent() {
			return true;
		}
	}

	public static class harderingShield extends CustomSkill.SkillCommon {
		public harderingShield(String value, float damage) {
			super(value);

			// The value string given to super is also printed as the threshold in the info line,
			// so a value of "12" shows "Efective VS Damage >= 12".
			this.init(CustomSkill.SkillType.BASIC, "Hardering").addInformation("Efective VS Damage >= " + value);
			this.setDamageName("Ignore");
			this.setProbability(100);
			this.setDamage(damage);
		}
	}

	public static class resistenceShield extends CustomSkill.SkillCommon {
		public resistenceShield(String value, float damage) {
			super(value);

			this.init(CustomSkill.SkillType.INTERMIDLE, "Resistence");
			this.setDamageName("Reduce");
			this.setProbability(100);
			this.setDamage(damage);
		}

		public boolean isPercent() {
			return true;
		}
	}

	public static class sunshineProtectionShield extends CustomSkill.SkillCommon {
		public sunshineProtectionShield(String value, float damage) {
			super(value);

			this.init(CustomSkill.SkillType.EXCEPTIONAL, "Sunshine Protection").addInformation("Effective If It's Daytime");
			this.setDamageName("Reduce");
			this.setProbability(100);
			this.setDamage(damage);
		}

		public boolean isPercent() {
			return true;
		}
	}

	/**
	 * Damage and fire scale with the time of day, func_72820_D taken modulo a day of 24000, across
	 * three bands.
	 */
	public static class solarPower extends CustomSkill.Skill {

		public solarPower() {
			// Passes 0 and never calls setDamage; the hits below compute their own amounts from
			// the time of day rather than from getTotalDamage.
			super(0);

			this.init(CustomSkill.SkillType.SPECIAL, "Solar Power").addInformation("Fire Duration = 2-22").addInformation("Not During The Night");
			this.setDamageName("Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_SOLARPOWER);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			int x = (int) target.field_70165_t;
			int y = (int) target.field_70163_u;
			int z = (int) target.field_70161_v;

			World world = player.field_70170_p;
			// Runs below 6000 only; the two bands below cover the rest of the day up to 12000.
			if (world.func_72820_D() % 24000L < 6000L) {
				// The division runs on the long before widening to float, so timeMult is a whole
				// number of thousands: at time 4500 it is 4, giving 24 damage and a fire duration
				// of 8.
				float timeMult = world.func_72820_D() % 24000L / 1000;
				float damage = 6 * timeMult;

				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), damage);
				target.func_70015_d(2 * (int) timeMult);

				super.chargeActive(target, player, stack);
			}
			// Peak band between 6000 and 7000: a fixed 108 damage and fire of 22, plus two bursts
			// of 25 flame particles at the target's block position and two blocks above it, sent
			// only when the world is a WorldServer.
			if (world.func_72820_D() % 24000L > 6000L && world.func_72820_D() % 24000L < 7000L) {
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), 108);
				target.func_70015_d(22);

				if (world instanceof WorldServer) {
					((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME, x, y + 2, z, 25, 0.5D, 0.5D, 0.5D, 0.1D, new int[0]);
					((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME, x, y, z, 25, 0.5D, 0.5D, 0.5D, 0.1D, new int[0]);
				}

				super.chargeActive(target, player, stack);
			}
			if (world.func_72820_D() % 24000L > 7000L && world.func_72820_D() % 24000L < 12000L) {
				// Same whole-number timeMult, now falling off: at 9500 it is 9, so damage is 72 -
				// 54 = 18 and fire 24 - 18 = 6; at 11999 it is 11, giving 6 damage and fire of 2.
				float timeMult = world.func_72820_D() % 24000L / 1000;
				float damage = 6 * timeMult;

				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), 72 - damage);
				target.func_70015_d(24 - (int) (2 * timeMult));

				super.chargeActive(target, player, stack);
			}
		}

		@Override
		public void nonChargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// Non-charged hits run the inherited effect first and then always set fire of 2,
			// whatever the time.
			super.nonChargeActive(target, player, stack);

			target.func_70015_d(2);
		}

		@Override
		protected boolean displayIntDamage() {
			return true;
		}

		@Override
		protected String displayStringDamage() {
			// The text matches the band extremes: 6 at the lowest nonzero step and 108 at the peak
			// band.
			return "6-108";
		}
	}

	public static class soulBraker extends CustomSkill.Skill {

		public soulBraker(float damage) {
			super(4f, damage);

			this.init(CustomSkill.SkillType.SPECIAL, "Soul Braker").addInformation("Effective VS : Aquar");
			this.setDamageName("Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_SOULBRAKER);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// The inherited charged effect runs only for targets whose creature attribute is
			// ModType.AQUAR; any other target gets nothing from a charged hit.
			if (target.func_70668_bt() == ModType.AQUAR) {
				super.chargeActive(target, player, stack);
			}
		}
	}

	public static class onDay extends CustomSkill.Skill {
		/**
		 * Base fire applied on every hit; the bonus is added to it only on charged hits before
		 * 12000.
		 */
		private int fireDuration, fireDurationBonus;

		public onDay(float damage, int fireDuration, int fireDurationBonus) {
			super(0.5f, damage);

			this.fireDuration = fireDuration;
			this.fireDurationBonus = fireDurationBonus;
			this.init(CustomSkill.SkillType.EXCEPTIONAL, "On Day").addInformation("Fire Duration = " + this.fireDuration).addInformation("Fire Duration Bonus +" + this.fireDurationBonus)
					.addInformation("Not During The Night");
			this.setDamageName("Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_ONDAY);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			World world = player.field_70170_p;
			// Before 12000 in the day the hit adds the bonus fire and deals damage. From 12000 up
			// only the base fire applies and the base charged effect is skipped.
			if (world.func_72820_D() % 24000L < 12000L) {
				target.func_70015_d(fireDuration + fireDurationBonus);
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));

				super.chargeActive(target, player, stack);
			} else {
				target.func_70015_d(fireDuration);
			}
		}

		@Override
		public void nonChargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			super.nonChargeActive(target, player, stack);
			// Non-charged hits get only the base fire, after the inherited effect.
			target.func_70015_d(fireDuration);
		}
	}

	public static class brokenShield extends CustomSkill.Skill {

		public brokenShield(float damage) {
			// The damage is divided by 1.35 before reaching the base class, so 27 becomes 20.
			super(5f, damage / 1.35f);

			this.init(CustomSkill.SkillType.SPECIAL, "Broken Shield");
			this.setDamageName("Damage");
			this.setProbability(30);

			this.setParticle(ModParticles.SKILL_BROKENSHIELD);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			boolean isEffect = false;

			// Scans the target's active effects for the Broken Shield potion; the loop stops at
			// the first match so isEffect stays true, and an empty collection leaves it false.
			Collection<PotionEffect> effects = target.func_70651_bq();
			for (PotionEffect effect : effects) {
				isEffect = effect.func_188419_a() == PotionBrokenShield.potion;
				if (isEffect)
					break;
			}

			// Without that effect a charged hit does nothing, neither damage nor the inherited
			// effect.
			if (isEffect) {
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));

				super.chargeActive(target, player, stack);
			}
		}
	}

	public static class criticalEdge extends CustomSkill.Skill {

		/**
		 * Only critical hits made while this exact Item is held in the main hand are changed.
		 */
		private Item itemSkill;

		public criticalEdge(float multiplier, Item item) {
			super(multiplier);

			this.init(CustomSkill.SkillType.SPECIAL, "Critical Edge");
			this.setDamageName("Multiplier");
			this.setDamage(multiplier);
			this.setProbability(100);
			this.itemSkill = item;
		}

		/**
		 * Left empty, so a charged hit triggers nothing; the skill acts only through onHit.
		 */
		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
		}

		/**
		 * A plain method taking a Forge CriticalHitEvent, so its caller must pass the events in.
		 * When the main-hand item is itemSkill, the event's damage modifier is replaced by
		 * getDamage(), so a value of 2.0 sets the critical modifier to 2.
		 */
		public void onHit(CriticalHitEvent event) {
			Entity entity = event != null ? event.getEntity() : null;
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack item = player.func_184614_ca();
			Item sword = item.func_77973_b();

			if (entity != null && entity instanceof EntityPlayer) {
				if (sword == this.itemSkill) {
					event.setDamageModifier(this.getDamage());
				}
			}
		}

		@Override
		protected boolean useAddOperator() {
			return false;
		}

		@Override
		protected boolean displayIntDamage() {
			return false;
		}
	}

	public static class lifestealer extends CustomSkill.Skill {

		public lifestealer(float life, int probability) {
			super(life);

			this.init(CustomSkill.SkillType.INTERMIDLE, "Lifestealer");
			this.setDamageName("Life");
			this.setDamage(life);
			this.setProbability(probability);

			this.setParticle(ModParticles.SKILL_LIFESTEALER);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// Heals only while the wielder's health is above 0. The amount is Math.random() times
			// the value, so with a value of 4 it lands anywhere from 0 up to just under 4.
			if (player.func_110143_aJ() > 0) {
				float life = (float) (Math.random() * this.getDamage());

				player.func_70691_i(life);
				// The wielder is passed as both target and attacker to the inherited charged
				// effect.
				super.chargeActive(player, player, stack);
			}
		}
	}

	public static class extraDamage extends CustomSkill.Skill {

		public extraDamage(float damage, int probability) {
			// The damage is multiplied by 1.5 before reaching the base class, so 10 becomes 15.
			super(3, damage * 1.5f);

			this.init(CustomSkill.SkillType.BASIC, "Extra Damage");
			this.setDamageName("Damage");
			this.setProbability(probability);

			this.setParticle(ModParticles.SKILL_EXTRADAMAGE);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// No gate: the inherited effect runs first, then getTotalDamage(stack) is dealt as
			// player damage.
			super.chargeActive(target, player, stack);

			target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));
		}
	}

	public static class protectionBreakPW extends CustomSkill.Skill {

		/**
		 * Threshold compared with the target's "RFA" value; visualDefense appears only in the info
		 * text.
		 */
		private float defense;

		public protectionBreakPW(float damage, int visualDefense, float defense) {
			// The damage is divided by 2.35 before reaching the base class, so 47 becomes 20.
			super(5f, damage / 2.35f);

			this.defense = defense;
			this.init(CustomSkill.SkillType.EXCEPTIONAL, "Protection Break II").addInformation("Efective Vs Defense < " + visualDefense);
			this.setDamageName("Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_PROTECTIONBREAK_II);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// Reads "RFA" as a double from the entity's custom NBT; a missing key reads as 0, so
			// an untagged target passes whenever defense is positive.
			float RFA = (float) target.getEntityData().func_74769_h("RFA");

			if (RFA < this.defense) {
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));

				super.chargeActive(target, player, stack);
			}
		}
	}

	public static class protectionBreak extends CustomSkill.Skill {

		private float defense;

		public protectionBreak(float damage, int visualDefense, float defense) {
			// The damage is multiplied by 1.45 before reaching the base class, so 20 becomes 29.
			super(3f, damage * 1.45f);

			this.defense = defense;
			this.init(CustomSkill.SkillType.INTERMIDLE, "Protection Break").addInformation("Efective Vs Defense > " + visualDefense);
			this.setDamageName("Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_PROTECTIONBREAK);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			float RFA = (float) target.getEntityData().func_74769_h("RFA");

			// The opposite check from protectionBreakPW: only targets whose RFA is strictly above
			// defense are hit, and an untagged target reads 0.
			if (RFA > this.defense) {
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));

				super.chargeActive(target, player, stack);
			}
		}
	}

	public static class criticalDamage extends CustomSkill.Skill {

		public criticalDamage(float damage) {
			// The damage is doubled before reaching the base class, with a 30 percent probability
			// set below.
			super(5, damage * 2);

			this.init(CustomSkill.SkillType.BASIC, "Critical Damage");
			this.setDamageName("Damage");
			this.setProbability(30);

			this.setParticle(ModParticles.SKILL_EXTRADAMAGE);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			// Same order as extraDamage: the inherited effect first, then the extra player damage.
			super.chargeActive(target, player, stack);

			target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), this.getTotalDamage(stack));
		}
	}

	public static class spiritBreaker extends CustomSkill.Skill {

		public spiritBreaker(float damage) {
			super(3f, damage);

			this.init(CustomSkill.SkillType.SPECIAL, "Spirit Breaker").addInformation("Ignore Defense").addInformation("No Critical Hit");
			this.setDamageName("Spirit Damage");
			this.setProbability(100);

			this.setParticle(ModParticles.SKILL_SPIRITBREAKER);
		}

		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			super.chargeActive(target, player, stack);

			// Damage goes through RegisterSpecialEntityMethods.applyDamageEntity with the
			// SPIRIT_BREAKER source from ModType instead of a player damage source.
			RegisterSpecialEntityMethods.applyDamageEntity(this.getTotalDamage(stack), target, player, ModType.SPIRIT_BREAKER);
		}

		@Override
		public void nonChargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) {
			super.nonChargeActive(target, player, stack);

			// Non-charged hits deal half of getTotalDamage(stack), so 12 becomes 6.
			RegisterSpecialEntityMethods.applyDamageEntity(this.getTotalDamage(stack) / 2, target, player, ModType.SPIRIT_BREAKER);
		}
	}
}
