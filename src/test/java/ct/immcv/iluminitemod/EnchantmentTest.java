/*
 * Tests the mod's enchantments. Console enchanting is checked for item type, level and conflicts.
 * The AddEnchantment helpers are checked as they clamp levels, roll chances, pick a random fitting
 * enchantment and weigh the holder's difficulty, and armor reduction totals are checked too.
 * AddEnchantment.initApply runs before the helper calls, and its arguments shape what those calls
 * do.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import ct.immcv.iluminitemod.item.ItemCelestialdustAxe;
import ct.immcv.iluminitemod.item.ItemDarkArmor;
import ct.immcv.iluminitemod.item.ItemMetironiteJavelin;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EnchantmentTest extends ModTest {
	static ItemStack javelin() {
		return new ItemStack(ItemMetironiteJavelin.item);
	}

	static int level(Enchantment e, ItemStack s) {
		return EnchantmentHelper.func_77506_a(e, s);
	}

	@Test
	void consoleEnchantsHeldItemWithinTypeLevelAndConflicts() {
		int mine = 0;
		for (ResourceLocation key : ForgeRegistries.ENCHANTMENTS.getKeys())
			mine += key.toString().startsWith("iluminitemod:") ? 1 : 0;
		// Counts registry keys in the mod's namespace; exactly 20 must be registered.
		assertEquals(20, mine);
		String out = run("give iluminitemod:celestialdustaxe", "enchant iluminitemod:trunk_searcher 2", "inv");
		assertTrue(out.contains("slot 0 (held): iluminitemod:celestialdustaxe x1 damage 0/250 iluminitemod:trunk_searcher 2"), out);
		// The axe refuses smelting, and trunk_searcher conflicts even with itself, so a second
		// application is rejected.
		assertEquals("celestialdustaxe cannot support that enchantment\n", run("enchant iluminitemod:smelting 1"));
		assertTrue(run("enchant iluminitemod:trunk_searcher 1").contains("can't be combined with iluminitemod:trunk_searcher"));
		run("select 1", "give iluminitemod:metironitejavelin", "enchant iluminitemod:vulnerating_edge 1");
		assertTrue(run("enchant iluminitemod:electro_edge 1").contains("can't be combined"));
		assertTrue(run("enchant iluminitemod:knockback 3").contains("3 is not a valid level"));
		assertEquals("{iluminitemod:vulnerating_edge=1}", EnchantmentHelper.getEnchantments(player.func_184614_ca()).toString());
	}

	@Test
	void levelsClampByLimitThenMaxThenMin() {
		// Each row holds two initApply arguments and the SMITE_J level expected: a 10 in the
		// second column comes out as 5, and 0 and 0 come out as 1.
		int[][] cases = {{1_000_000, 3, 3}, {1_000_000, 10, 5}, {0, 0, 1}};
		for (int[] c : cases) {
			ItemStack s = javelin();
			AddEnchantment.initApply(false, c[0], c[1]);
			AddEnchantment.applyEnchantment(s, ModEnchantments.SMITE_J);
			assertEquals(c[2], level(ModEnchantments.SMITE_J, s));
		}
		// An empty stack and a null enchantment are both passed without throwing, and the shared
		// empty stack stays unenchanted.
		AddEnchantment.applyEnchantment(ItemStack.field_190927_a, ModEnchantments.SMITE_J);
		AddEnchantment.applyEnchantment(javelin(), null);
		assertFalse(ItemStack.field_190927_a.func_77948_v());
	}

	@Test
	void applyToItemHonoursProbabilityTypeAndEnchantedStack() {
		AddEnchantment.initApply(false);
		ItemStack s = javelin();
		// A chance of 0 leaves the javelin bare, while 100 enchants it at a level from 1 to 3.
		AddEnchantment.applyEnchantmentToItem(s, ModEnchantments.CRITICAL_ATTACK, 0);
		assertFalse(s.func_77948_v());
		AddEnchantment.applyEnchantmentToItem(s, ModEnchantments.CRITICAL_ATTACK, 100);
		int lvl = level(ModEnchantments.CRITICAL_ATTACK, s);
		assertTrue(lvl >= 1 && lvl <= 3, "level " + lvl);
		assertFalse(AddEnchantment.canEnchantItem(s, ModEnchantments.LAUNCH_FORCE));
		// LAUNCH_FORCE can't go on the javelin, so the call leaves the single CRITICAL_ATTACK tag.
		AddEnchantment.applyEnchantmentToItem(s, ModEnchantments.LAUNCH_FORCE, 100);
		assertEquals(1, s.func_77986_q().tagCount());
		ItemStack axe = new ItemStack(ItemCelestialdustAxe.item);
		AddEnchantment.applyEnchantmentToItem(axe, ModEnchantments.SMELTING, 100);
		assertFalse(axe.func_77948_v());
	}

	@Test
	void randomEnchantingPicksOneFittingEnchantment() {
		AddEnchantment.initApply(false);
		ItemStack s = javelin();
		// A chance of 100 adds exactly one enchantment that fits the javelin at a legal level; a
		// chance of 0 adds none.
		AddEnchantment.applyAmountEnchantmentToItem(s, 100, 1000, true);
		Map<Enchantment, Integer> got = EnchantmentHelper.getEnchantments(s);
		assertEquals(1, got.size(), got.toString());
		Enchantment e = got.keySet().iterator().next();
		assertTrue(e.canApply(s) && got.get(e) >= 1 && got.get(e) <= e.func_77325_b(), got.toString());
		ItemStack none = javelin();
		AddEnchantment.applyAmountEnchantmentToItem(none, 0, 5, false);
		assertFalse(none.func_77948_v());
	}

	@Test
	void difficultyBoostsEntityEnchantingChance() {
		run("difficulty hard");
		// The check repeats 20 times because the roll is random; at hard, 70 plus 30 makes the
		// chance certain, and -1 never enchants.
		for (int i = 0; i < 20; i++) {
			ItemStack s = javelin(), off = javelin();
			AddEnchantment.initApply(true);
			AddEnchantment.applyEnchantmentEntity(player, s, ModEnchantments.FLAMING_CUT, 70);
			assertTrue(s.func_77948_v(), "70% + 30% at hard");
			AddEnchantment.initApply(false);
			AddEnchantment.applyEnchantmentEntity(player, off, ModEnchantments.FLAMING_CUT, -1);
			assertFalse(off.func_77948_v());
		}
		AddEnchantment.initApply(true);
		ItemStack thrown = javelin();
		// Even at 100, a holder that is not living gets nothing.
		AddEnchantment.applyEnchantmentEntity(new EntityPotion(world), thrown, ModEnchantments.FLAMING_CUT, 100);
		assertFalse(thrown.func_77948_v(), "no living entity to take the difficulty from");
	}

	@Test
	void armorEnchantmentReducesItsOwnDamage() {
		RegisterModEnchantment.EnchantmentElectroArmor electro = RegisterSpecialEntityMethods.ElectroResistence;
		Item[] pieces = {ItemDarkArmor.helmet, ItemDarkArmor.body, ItemDarkArmor.legs, ItemDarkArmor.boots};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		for (int i = 0; i < 4; i++) {
			ItemStack s = new ItemStack(pieces[i]);
			// Each dark armor piece gets electro level 4 and is worn in turn; with two pieces, 10
			// damage comes out as 10 - 8/3, about 7.33.
			s.func_77966_a(electro, 4);
			player.field_71071_by.armorInventory.set(slots[i].getIndex(), s);
			if (i == 1)
				assertEquals(10 - 8 / 3f, electro.getTotalReduction(player, 10), 1e-4f);
		}
		// All four pieces bring 10 down to 2 and a hit of 1 down to 0; the vulnerating figure is
		// 8.4, which is 1.6 below 10, the same 1.6 that BossMobTest subtracts.
		assertEquals(2f, electro.getTotalReduction(player, 10), 1e-4f);
		assertEquals(0f, electro.getTotalReduction(player, 1), 0f);
		assertEquals(10f, RegisterSpecialEntityMethods.VulneratingResistence.getTotalReduction(player, 10) + 1.6f, 1e-4f);
	}
}
