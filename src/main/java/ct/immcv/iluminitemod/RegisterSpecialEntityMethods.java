package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.potion.PotionArcher;
import ct.immcv.iluminitemod.potion.PotionScope;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;

@ElementsIluminitemodMod.ModElement.Tag
public class RegisterSpecialEntityMethods extends ElementsIluminitemodMod.ModElement{
	public RegisterSpecialEntityMethods(ElementsIluminitemodMod instance) {
		super(instance, 2313);
	}

	/**
	 * These are set once, when this class loads, and keep whatever ModEnchantments holds at that
	 * moment. Each cast throws ClassCastException if the object is of another type.
	 */
	public static RegisterModEnchantment.EnchantmentElectroArmor ElectroResistence = (RegisterModEnchantment.EnchantmentElectroArmor) ModEnchantments.ELECTRO_PROTECTION;
	public static RegisterModEnchantment.EnchantmentVulneratingArmor VulneratingResistence = (RegisterModEnchantment.EnchantmentVulneratingArmor) ModEnchantments.VULNERATING_PROTECTION;
	public static RegisterModEnchantment.EnchantmentSpiritArmor CurseImmunity = (RegisterModEnchantment.EnchantmentSpiritArmor) ModEnchantments.SPIRIT_PROTECTION;

	/**
	 * Custom Knockback method
	 *
	 * Pushes the target along the facing of the source;
	 * the horizontal distance is scaled by the target's knockback resistance
	 */
	public static void knockbackSimple(Entity source, Entity target, double distanceX, double distanceY) {
		if(target instanceof EntityLivingBase) {
            // Scales the horizontal push by one minus knockback resistance. Example: distance 2
            // with resistance 0.4 becomes 1.2; resistance 1 gives 0.
            distanceX *= 1D-((EntityLivingBase)target).func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e();
            if(distanceX <= -1D) {
                distanceX = 0;
            }
		}
        // Only the four horizontal facings push. The push adds to the target's current motion
        // rather than replacing it.
        if (source.func_174811_aO() == EnumFacing.NORTH) {
			target.field_70179_y -= distanceX;
		}
		else if (source.func_174811_aO() == EnumFacing.SOUTH) {
			target.field_70179_y += distanceX;
		}
		else if (source.func_174811_aO() == EnumFacing.WEST) {
			target.field_70159_w -= distanceX;
		}
		else if (source.func_174811_aO() == EnumFacing.EAST) {
			target.field_70159_w += distanceX;
		}
		// The vertical push ignores facing and resistance.
		target.field_70181_x += distanceY;
	}

	/**
	 * Custom Knockback method, applied to the source itself
	 */
	public static void knockbackSimple(Entity source, double distanceX, double distanceY) {
		// The entity is pushed along its own facing.
		RegisterSpecialEntityMethods.knockbackSimple(source, source, distanceX, distanceY);
	}

	/**
	 * Method used to apply damage, macroing the damage source option
	 * 
	 * The damage is reduced by the matching protection enchantment of the target
	 */

	public static boolean applyDamage(float damage, Entity target, Entity attacker, DamageSource source){
		// Targets that are not living take no damage, and the call reports false.
		if (!(target instanceof EntityLivingBase)) {
			return false;
		}
		float damageAmount = damage;
		EntityLivingBase entity = (EntityLivingBase) target;
		if (source == ModType.ELECTRO_VOLTAGE) {
			damageAmount = ElectroResistence.getTotalReduction(entity, damage);
		}	
		else if (source == ModType.VULNERATING_DAMAGE) {
			damageAmount = VulneratingResistence.getTotalReduction(entity, damage);
		}
		else if (source == ModType.SPIRIT_BREAKER) {
			damageAmount = CurseImmunity.getTotalReduction(entity, damage);
		}
		return target.func_70097_a(ModType.causeEntityDamage(attacker, source), damageAmount);
	}

	public static boolean applyEnchantmentDamage(float damage, float level, Entity target, Entity attacker, DamageSource source){

		// Example: damage 2 at level 3 applies 6 before enchantment reduction.
		return applyDamage(damage * level, target, attacker, source);
	}
	/**
	 * Method used to apply damage, multiplying the real value for difficult parameter
	 */
	public static boolean applyDamageEntity(float damage, Entity target, Entity attacker, DamageSource source) {
		// The difficulty value is cast to float before halving, so odd values keep the half.
		// Example: value 3 scales damage 4 to 6, and value 0 makes it 0.
		float difDamage = damage * ((float)target.field_70170_p.func_175659_aa().func_151525_a() / 2);

		return applyDamage(difDamage, target, attacker, source);
	}

	/**
	 * Getter method from the Archer Potion Effect in the Target
	 * 
	 * Then return the Archer Effect Value if possesed
	 * See 'PotionArcher' for details
	 */
	public static double getArcherPotionValue(Entity entity) {
		// A null entity gives 0. Any other entity must be living, or the cast throws.
		if(entity ==  null) {
			return 0;
		}
        Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();

		for (Iterator<PotionEffect> iterator=effects.iterator(); iterator.hasNext(); ) {
			PotionEffect effect = iterator.next();
			// Returns the first matching effect. The value comes from the potion object, so the
			// effect's amplifier and duration do not change it.
			if (effect.func_188419_a() instanceof PotionArcher.PotionCustom) {
				PotionArcher.PotionCustom archer =(PotionArcher.PotionCustom) effect.func_188419_a(); 

				return archer.getDamage();
			}
		}

		return 0;
	}

	/**
	 * Getter method from the Scope Potion Effect in the Target
	 * 
	 * Then return the Scope speed plus one if possesed, otherwise 1
	 * See 'PotionScope' for details
	 */
	public static double getScopePotionValue(Entity entity) {
		// A null entity gives 0, while a living entity without the effect gives 1.
		if(entity ==  null) {
			return 0;
		}
        Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();

		for (Iterator<PotionEffect> iterator=effects.iterator(); iterator.hasNext(); ) {
			PotionEffect effect = iterator.next();
			if (effect.func_188419_a() instanceof PotionScope.PotionCustom) {
				PotionScope.PotionCustom scope =(PotionScope.PotionCustom) effect.func_188419_a(); 

				// The value is offset by one; for example, speed 0.5 returns 1.5.
				return scope.getSpeed() + 1;
			}
		}

		return 1;
	}


}
