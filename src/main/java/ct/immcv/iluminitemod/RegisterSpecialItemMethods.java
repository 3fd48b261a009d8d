package ct.immcv.iluminitemod;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Shot values of the energy bows. The setters store a result that the getters then read, so a
 * release calls the setters first.
 */
public class RegisterSpecialItemMethods {

	private static float acuracyBase;
	private static float inacuracy;
	private static float speed;
	private static float damage;

	public static void setAcuracyBase(float value) {
		acuracyBase = value;
	}

	public static float getAcuracyBase() {
		return acuracyBase;
	}

	/**
	 * The start value plus each rune count of the stack times its weight.
	 */
	public static float getInacuracyShoot(ItemStack stack, float inacuracyShootTotal, float pullRate, float speedRate, float damageRate) {
		NBTTagCompound tags = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		inacuracy = inacuracyShootTotal + (float) (tags.func_74769_h("pullLevel") * pullRate + tags.func_74769_h("speedLevel") * speedRate
				+ tags.func_74769_h("damageLevel") * damageRate);
		return inacuracy;
	}

	public static float getInacuracyShoot() {
		return inacuracy;
	}

	/**
	 * Draw power times the multiplier, which the speed and pull runes raise.
	 */
	public static void setSpeed(float power, int speedMulti, float damage, float speed, float pull) {
		RegisterSpecialItemMethods.speed = power * (speedMulti + speed + pull);
	}

	// The bow's level raises the multiplier like the runes
	public static void setSpeedNVL(float level, float power, float speedMulti, float damage, float speed, float pull) {
		RegisterSpecialItemMethods.speed = power * (speedMulti + level + speed + pull);
	}

	/**
	 * Product of the base, its bonus and multipliers, the draw power and the share of energy held.
	 */
	public static void setDamage(float damageBase, float bonus, float damageMulti, int energy, int energyMax, float power, float criticalbonus) {
		damage = damageBase * bonus * damageMulti * power * criticalbonus * Math.min(energy, energyMax) / energyMax;
	}

	// The level takes the place of the rune bonus: 1 at level 0
	public static void setDamageNVL(float level, float damageBase, float damageMulti, int energy, int energyMax, float power) {
		setDamage(damageBase, level + 1, damageMulti, energy, energyMax, power, 1);
	}

	public static float getDamage() {
		return damage;
	}

	public static float getSpeed() {
		return speed;
	}
}
