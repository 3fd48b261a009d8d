/*
 * Registers the mod's custom enchantment types, creature attributes and damage sources as static
 * constants, created when the class is first loaded. Each enchantment type pairs a name with a
 * predicate accepting one custom item class, and EnchantmentTab gathers the five into one array.
 * Other code compares against these constants, such as AQUAR in ModSkills, and SPIRIT_BREAKER is
 * the source ModSkills passes for spirit damage.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.item.ItemCelestialdustAxe;
import ct.immcv.iluminitemod.item.ItemSolarPickaxe;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraftforge.common.util.EnumHelper;

@ElementsIluminitemodMod.ModElement.Tag
public class ModType extends ElementsIluminitemodMod.ModElement {

	/**
	 * EnumHelper adds a new enum constant at runtime; an item belongs to this type when the
	 * instanceof test passes, so subclasses of the bow class qualify too.
	 */
	public static final EnumEnchantmentType ENERGY_BOW = EnumHelper.addEnchantmentType("energy_bow",
			item -> item instanceof CustomEnergyBow.ItemEnergyBow);
	public static final EnumEnchantmentType JAVELINE = EnumHelper.addEnchantmentType("javeline",
			item -> item instanceof CustomJavelin.ItemJavelin);
	public static final EnumEnchantmentType SKILL_SWORD = EnumHelper.addEnchantmentType("skill_sword",
			item -> item instanceof CustomSkillSword.ItemSkillSword);
	public static final EnumEnchantmentType SPECIAL_AXE = EnumHelper.addEnchantmentType("celestial_dust_axe",
			item -> item instanceof ItemCelestialdustAxe.ItemToolCustom);
	public static final EnumEnchantmentType SPECIAL_PICKAXE = EnumHelper.addEnchantmentType("solar_pickaxe",
			item -> item instanceof ItemSolarPickaxe.ItemToolCustom);

	/**
	 * Reads the five fields above, so it must stay declared after them because static initializers
	 * run in textual order.
	 */
	public static final EnumEnchantmentType[] EnchantmentTab = new EnumEnchantmentType[]{ENERGY_BOW, JAVELINE, SKILL_SWORD, SPECIAL_AXE, SPECIAL_PICKAXE};

	public static final EnumCreatureAttribute DARK = EnumHelper.addCreatureAttribute("DARK");
	public static final EnumCreatureAttribute LIGTH = EnumHelper.addCreatureAttribute("LIGTH");
	public static final EnumCreatureAttribute ZERO = EnumHelper.addCreatureAttribute("ZERO");
	public static final EnumCreatureAttribute AQUAR = EnumHelper.addCreatureAttribute("AQUAR");
	public static final EnumCreatureAttribute ILLUSION = EnumHelper.addCreatureAttribute("ILLUSION");
	public static final EnumCreatureAttribute NEGATIVE = EnumHelper.addCreatureAttribute("NEGATIVE");
	public static final EnumCreatureAttribute CORRUPTED = EnumHelper.addCreatureAttribute("CORRUPTED");
	public static final EnumCreatureAttribute ABOMINATION = EnumHelper.addCreatureAttribute("ABOMINATION");
	public static final EnumCreatureAttribute SOULLES = EnumHelper.addCreatureAttribute("SOULLES");

	/**
	 * Each source is built by chaining calls on a new DamageSource: every one gets func_76348_h,
	 * the two flame sources also func_76361_j, and SPIRIT_BREAKER also func_151518_m.
	 */
	public static final DamageSource ELECTRO_VOLTAGE = new DamageSource("electro_voltage").func_76348_h();
	public static final DamageSource SPIRIT_FLAMES = new DamageSource("spirit_flames").func_76348_h().func_76361_j();
	public static final DamageSource BAD_HEART = new DamageSource("bad_heart").func_76348_h();
	public static final DamageSource HYPER_HEALING = new DamageSource("hyper_healing").func_76348_h();
	public static final DamageSource HELL_FLAMES = new DamageSource("hell_flames").func_76348_h().func_76361_j();
	public static final DamageSource SCOURGE_OF_SHADOWS = new DamageSource("scourge_of_shadows").func_76348_h();
	public static final DamageSource SPIRIT_BREAKER = new DamageSource("spirit_breaker").func_76348_h().func_151518_m();
	public static final DamageSource VULNERATING_DAMAGE = new DamageSource("vulnerating_damage").func_76348_h();

	public ModType(ElementsIluminitemodMod instance) {
		super(instance, 2503);
	}

	public static DamageSource causeEntityDamage(Entity entity, DamageSource source) {
		// Builds a new EntityDamageSource of type "mob" credited to the given entity on every
		// call.
		return new EntityDamageSource("mob", entity);
	}
}
