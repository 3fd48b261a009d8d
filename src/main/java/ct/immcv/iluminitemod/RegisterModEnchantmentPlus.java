package ct.immcv.iluminitemod;

import java.util.ArrayList;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;

/**
 * The special axe's enchantment and the javelin ones (CustomJavelin reads their levels).
 * Enchantments sharing one list refuse each other.
 */
public class RegisterModEnchantmentPlus {

	private static final ArrayList<Enchantment> DAMAGE = new ArrayList<Enchantment>();
	private static final ArrayList<Enchantment> ELEMENT = new ArrayList<Enchantment>();

	public static class EnchantmentTrunkSearcher extends CustomEnchantment.EnchantmentBase {
		public EnchantmentTrunkSearcher() {
			super(Rarity.RARE, ModType.SPECIAL_AXE, RegisterModEnchantment.HAND);
			setEnchantability(15);
			setLevel(3);
			initEnchantment("trunk_searcher");
		}
	}

	// 5 extra damage per level at a 0.2 + level / 10 chance
	public static class EnchantmentCriticalAttack extends CustomEnchantment.EnchantmentBase {
		public EnchantmentCriticalAttack() {
			super(Rarity.RARE, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(15);
			setLevel(3);
			initEnchantment("critical_attack");
		}
	}

	public static class EnchantmentVulneratingEdge extends CustomEnchantment.EnchantmentBase {
		public EnchantmentVulneratingEdge() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(3);
			setIncompatibleEnchhantments(ELEMENT);
			initEnchantment("vulnerating_edge");
		}
	}

	public static class EnchantmentElectroEdge extends CustomEnchantment.EnchantmentBase {
		public EnchantmentElectroEdge() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(3);
			setIncompatibleEnchhantments(ELEMENT);
			initEnchantment("electro_edge");
		}
	}

	public static class EnchantmentSmite extends CustomEnchantment.EnchantmentBase {
		public EnchantmentSmite() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(5);
			setLevel(5);
			setDamageCreature(2.5f);
			setIncompatibleEnchhantments(DAMAGE);
			initEnchantment("smite_j");
		}

		@Override
		public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
			return creatureType == EnumCreatureAttribute.UNDEAD ? super.func_152376_a(level, creatureType) : 0;
		}
	}

	public static class EnchantmentBaneArthropods extends CustomEnchantment.EnchantmentBase {
		public EnchantmentBaneArthropods() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(5);
			setLevel(5);
			setDamageCreature(2.5f);
			setIncompatibleEnchhantments(DAMAGE);
			initEnchantment("bane_arthropods_j");
		}

		@Override
		public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
			return creatureType == EnumCreatureAttribute.ARTHROPOD ? super.func_152376_a(level, creatureType) : 0;
		}
	}

	public static class EnchantmentHeavyAttack extends CustomEnchantment.EnchantmentBase {
		public EnchantmentHeavyAttack() {
			super(Rarity.COMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(1);
			setLevel(5);
			setDamageCreature(1f);
			setIncompatibleEnchhantments(DAMAGE);
			initEnchantment("heavy_attack");
		}
	}

	public static class EnchantmentFlamingCut extends CustomEnchantment.EnchantmentBase {
		public EnchantmentFlamingCut() {
			super(Rarity.RARE, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(2);
			initEnchantment("flaming_cut");
		}
	}

	public static class EnchantmentPosionTip extends CustomEnchantment.EnchantmentBase {
		public EnchantmentPosionTip() {
			super(Rarity.RARE, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(2);
			initEnchantment("posion_tip");
		}
	}

	// Only level 1 or more matters: it lets the javelin be thrown
	public static class EnchantmentManeuveringAbility extends CustomEnchantment.EnchantmentBase {
		public EnchantmentManeuveringAbility() {
			super(Rarity.RARE, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(15);
			setLevel(1);
			initEnchantment("manuvering_ability");
		}
	}

	public static class EnchantmentLaunchForce extends CustomEnchantment.EnchantmentBase {
		public EnchantmentLaunchForce() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(3);
			initEnchantment("launch_force");
		}
	}

	// CustomJavelin: level 3 skips the break roll entirely
	public static class EnchantmentLightGrip extends CustomEnchantment.EnchantmentBase {
		public EnchantmentLightGrip() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(10);
			setLevel(3);
			initEnchantment("light_grip");
		}
	}

	public static class EnchantmentKnockback extends CustomEnchantment.EnchantmentBase {
		public EnchantmentKnockback() {
			super(Rarity.UNCOMMON, ModType.JAVELINE, RegisterModEnchantment.HAND);
			setEnchantability(5);
			setLevel(2);
			initEnchantment("knockback");
		}
	}
}
