package ct.immcv.iluminitemod;

import java.util.ArrayList;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Tool, sword skill, energy bow and armor enchantments. Enchantments sharing one list refuse each
 * other (see CustomEnchantment.setIncompatibleEnchhantments).
 */
public class RegisterModEnchantment {

	static final EntityEquipmentSlot[] HAND = {EntityEquipmentSlot.MAINHAND};
	static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	private static final ArrayList<Enchantment> BOW_DAMAGE = new ArrayList<Enchantment>();
	private static final ArrayList<Enchantment> PROTECTION = new ArrayList<Enchantment>();

	// ModLoots only tells level 0 from level 1 or more
	public static class EnchantmentSmelting extends CustomEnchantment.EnchantmentBase {
		public EnchantmentSmelting() {
			super(Rarity.RARE, ModType.SPECIAL_PICKAXE, HAND);
			setEnchantability(15);
			setLevel(1);
			initEnchantment("smelting");
		}
	}

	public static class EnchantmentAscendedAbility extends CustomEnchantment.EnchantmentBase {
		public EnchantmentAscendedAbility() {
			super(Rarity.RARE, ModType.SKILL_SWORD, HAND);
			setEnchantability(15);
			setLevel(3);
			initEnchantment("ascended_ability");
		}
	}

	public static class EnchantmentVulneratingEdge extends CustomEnchantment.EnchantmentBase {
		public EnchantmentVulneratingEdge() {
			super(Rarity.UNCOMMON, ModType.ENERGY_BOW, HAND);
			setEnchantability(10);
			setLevel(3);
			setIncompatibleEnchhantments(BOW_DAMAGE);
			initEnchantment("vulnerating_damage");
		}
	}

	public static class EnchantmentElectroHit extends CustomEnchantment.EnchantmentBase {
		public EnchantmentElectroHit() {
			super(Rarity.UNCOMMON, ModType.ENERGY_BOW, HAND);
			setEnchantability(10);
			setLevel(3);
			setIncompatibleEnchhantments(BOW_DAMAGE);
			initEnchantment("electro_damage");
		}
	}

	/**
	 * Max level 4 and reduction 8, the values of EnchantmentArmorBase's example.
	 */
	public static class EnchantmentArmor extends CustomEnchantment.EnchantmentArmorBase {
		EnchantmentArmor(String name) {
			super(Rarity.RARE, EnumEnchantmentType.ARMOR, ARMOR);
			setEnchantability(10);
			setLevel(4);
			setReduction(8);
			setIncompatibleEnchhantments(PROTECTION);
			initEnchantment(name);
		}

		// RegisterSpecialEntityMethods.applyDamage deals what this returns
		@Override
		public float getTotalReduction(Entity entity, float damage) {
			return Math.max(0, damage - getReduction(entity, this));
		}
	}

	public static class EnchantmentVulneratingArmor extends EnchantmentArmor {
		public EnchantmentVulneratingArmor() {
			super("vulnerating_protection");
		}
	}

	public static class EnchantmentElectroArmor extends EnchantmentArmor {
		public EnchantmentElectroArmor() {
			super("electro_protection");
		}
	}

	public static class EnchantmentSpiritArmor extends EnchantmentArmor {
		public EnchantmentSpiritArmor() {
			super("spirit_protection");
		}
	}
}
