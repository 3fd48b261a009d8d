/*
 * Collects enchantments in a static list and hands them all to the Forge enchantment registry
 * during initialization. The static fields below build one instance of each enchantment when the
 * class is first loaded. The list fills only through add, so init registers exactly what was added
 * before it runs, and anything added later is never registered.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@ElementsIluminitemodMod.ModElement.Tag
public class ModEnchantments extends ElementsIluminitemodMod.ModElement {
   public ModEnchantments(ElementsIluminitemodMod instance) {
      super(instance, 2495);
   }

   /**
    * Declared above the enchantment fields because Java runs static initializers in textual order,
    * so any add call made while those fields are constructed finds this list already created
    * rather than null.
    */
   private static final List<Enchantment> ENCHANTMENTS = new ArrayList();
   
   @Override
   public void init(FMLInitializationEvent event) {
      // Copies the list into an Enchantment array for registerAll; if nothing was added, an empty
      // array is passed and nothing is registered.
      ForgeRegistries.ENCHANTMENTS.registerAll(ENCHANTMENTS.toArray(new Enchantment[0]));
   }
   
   /**
    * Only appends and does not register, so it matters only before init; adding the same instance
    * twice puts it in the list twice.
    */
   public static void add(Enchantment ench) {
      ENCHANTMENTS.add(ench);
   }
   
   /**
    * Each field is built once, at class initialization, and gives other code a direct reference to
    * that instance.
    */
   public static final Enchantment SMELTING = new  RegisterModEnchantment.EnchantmentSmelting();
   public static final Enchantment TRUNK_SEARCHER = new  RegisterModEnchantmentPlus.EnchantmentTrunkSearcher();
   public static final Enchantment ASCENDED_ABILITY = new RegisterModEnchantment.EnchantmentAscendedAbility();
   public static final Enchantment VULNERATING_DAMAGE = new RegisterModEnchantment.EnchantmentVulneratingEdge();
   public static final Enchantment ELECTRO_DAMAGE = new RegisterModEnchantment.EnchantmentElectroHit();
   public static final Enchantment VULNERATING_PROTECTION = new RegisterModEnchantment.EnchantmentVulneratingArmor();
   public static final Enchantment ELECTRO_PROTECTION = new RegisterModEnchantment.EnchantmentElectroArmor();
   public static final Enchantment SPIRIT_PROTECTION = new RegisterModEnchantment.EnchantmentSpiritArmor();
   public static final Enchantment CRITICAL_ATTACK = new RegisterModEnchantmentPlus.EnchantmentCriticalAttack();
   public static final Enchantment VULNERATING_EDGE = new RegisterModEnchantmentPlus.EnchantmentVulneratingEdge();
   public static final Enchantment ELECTRO_EDGE = new RegisterModEnchantmentPlus.EnchantmentElectroEdge();
   public static final Enchantment SMITE_J = new RegisterModEnchantmentPlus.EnchantmentSmite();
   public static final Enchantment BANE_ARTHROPODS_J = new RegisterModEnchantmentPlus.EnchantmentBaneArthropods();
   
   public static final Enchantment HEAVY_ATTACK = new RegisterModEnchantmentPlus.EnchantmentHeavyAttack();
   public static final Enchantment FLAMING_CUT = new RegisterModEnchantmentPlus.EnchantmentFlamingCut();
   public static final Enchantment POSION_TIP = new RegisterModEnchantmentPlus.EnchantmentPosionTip();
   public static final Enchantment MANUVERING_ABILITY = new RegisterModEnchantmentPlus.EnchantmentManeuveringAbility();
   public static final Enchantment LAUNCH_FORCE = new RegisterModEnchantmentPlus.EnchantmentLaunchForce();
   public static final Enchantment LIGHT_GRIP = new RegisterModEnchantmentPlus.EnchantmentLightGrip();
   public static final Enchantment KNOCKBACK = new RegisterModEnchantmentPlus.EnchantmentKnockback();
}
