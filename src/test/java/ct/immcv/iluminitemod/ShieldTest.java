/*
 * Tests the mod's shields by raising one in the player's hand and measuring the durability each
 * hit takes from it. raise() empties the inventory, gives the shield and holds it for five ticks.
 * cost() compares the held stack's damage before and after one console line, so it is only
 * meaningful while that shield is still held. Day and night costs for each shield, the
 * strengthening shield's hit-by-hit costs and the damage types it skips, tooltips and repair
 * ingots are all checked this way.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.item.*;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

import org.junit.jupiter.api.Test;

class ShieldTest extends ModTest {
	/** Gives the shield into an empty hand and raises it long enough to block. */
	static ItemStack raise(String shield) {
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		run("give iluminitemod:" + shield, "hold", "tick 5");
		return player.func_184614_ca();
	}

	/** The durability the held shield loses to one hit from the line's source. */
	static int cost(String hurt) {
		ItemStack s = player.func_184614_ca();
		int before = s.getItemDamage();
		run(hurt);
		return s.getItemDamage() - before;
	}

	@Test
	void darkShieldBlocksMobHitsAndPaysWhatPassesItsIgnore() {
		ItemStack s = raise("darkshield");
		// The dark guardian attacks for 40 ticks, and the raised shield must take every hit so the
		// player keeps full health.
		run("summon iluminitemod:darkguardian 0.5 4 2.5", "tick 40");
		assertEquals(20, player.func_110143_aJ(), 1e-4);
		assertTrue(s.getItemDamage() > 0);
		// The guardian is the newest entity, so its id makes the later hurt lines come from that
		// mob.
		String mob = " #" + world.loadedEntityList.get(world.loadedEntityList.size() - 1).getEntityId();
		// 40 damage costs 10 and 12 costs 1; hits with no mob source, and fall damage, cost
		// nothing.
		assertEquals(10, cost("hurt 40" + mob));
		assertEquals(1, cost("hurt 12" + mob));
		assertEquals(0, cost("hurt 5"));
		assertEquals(0, cost("hurt 5 fall"));
		run("release");
		// Once released, the shield takes no durability.
		assertEquals(0, cost("hurt 5" + mob));
	}

	@Test
	void eachShieldsRuleInRegisterShieldEvent() {
		run("summon minecraft:zombie 0.5 4 2.5");
		String hit = "hurt 40 #" + world.loadedEntityList.get(world.loadedEntityList.size() - 1).getEntityId();
		// Each row holds the shield, the cost of a 40-damage zombie hit by day, and the cost by
		// night; rows with two equal numbers show no day-night difference.
		Object[][] rules = { { "solarshield", 36, 39 }, { "soltiumshield", 34, 39 }, { "powershield", 32, 38 }, { "chaosshield", 26, 37 },
				{ "receliusshield", 22, 36 }, { "starshield", 30, 30 }, { "celestialshield", 26, 26 }, { "elementshield", 36, 36 },
				{ "advancedelementshield", 30, 30 }, { "ilmenitashield", 26, 26 }, { "zeroshield", 29, 29 }, { "ultranitashield", 26, 26 },
				{ "neboliusshield", 32, 32 }, { "metironiteshield", 30, 30 }, { "darkshield", 10, 10 }, { "stardustshield", 14, 14 },
				{ "lightingshield", 40, 40 }, { "unionshield", 40, 40 }, { "silvershield", 40, 40 }, { "tungstenshield", 40, 40 } };
		for (Object[] r : rules) {
			raise((String) r[0]);
			run("time set 1000");
			assertEquals(r[1], cost(hit), r[0] + " by day");
			run("time set 13000");
			assertEquals(r[2], cost(hit), r[0] + " by night");
		}
	}

	@Test
	void strenghtElementShieldStrengthensOverHitsAndSkipsListedDamage() {
		run("summon minecraft:zombie 0.5 4 2.5");
		String hit = "hurt 20 #" + world.loadedEntityList.get(world.loadedEntityList.size() - 1).getEntityId();
		raise("strenghtelementshield");
		// Costs of nine hits of 20 in a row: equal for the first three, falling from the fourth to
		// 16, then back to 20 on the ninth.
		int[] costs = { 20, 20, 20, 19, 18, 17, 16, 16, 20 };
		for (int i = 0; i < costs.length; i++)
			assertEquals(costs[i], cost(hit), "hit " + (i + 1));
		for (DamageSource skipped : new DamageSource[] { DamageSource.field_76379_h, DamageSource.field_76376_m, DamageSource.field_82727_n, ModType.ELECTRO_VOLTAGE, ModType.HELL_FLAMES,
				new EntityDamageSourceIndirect("indirectMagic", new EntityPotion(world), player) }) {
			ItemStack s = player.func_184614_ca();
			player.func_70097_a(skipped, 5);
			// 166 is the sum of the nine costs above, so each listed source must leave the damage
			// unchanged.
			assertEquals(166, s.getItemDamage(), skipped.getDamageType());
			// Health is restored between sources so that none of them kills the player.
			player.setHealth(20);
		}
		// A 5-damage hit with no mob source still costs this shield 5, unlike the dark shield.
		assertEquals(5, cost("hurt 5"));
	}

	@Test
	void tooltipListsSkillsWithShiftAndRepairTakesEachIngot() {
		raise("metironiteshield");
		assertEquals("metironiteshield\n<<Press SHIFT>>\n", run("tooltip"));
		assertEquals("metironiteshield\n§3Hardering §a100% :: §bIgnore§c = 10\n§8Efective VS Damage >= 10\n", run("tooltip shift"));
		raise("strenghtelementshield");
		assertTrue(run("tooltip shift").contains("Reduce§c = 5%-25%\n§8Active If Hits 2 Times\n§8Desactive If Hits 8 Times\n"));
		raise("darkshield");
		// A shield with no skills prints only its name, even with shift.
		assertEquals("darkshield\n", run("tooltip shift"));
		Item[][] repairs = { { ItemMetironiteShield.item, ItemMetironiteIngot.item }, { ItemStrenghtElementShield.item, ItemSElementIngot.item }, { ItemLightingShield.item, ItemPureIngot.item } };
		for (Item[] r : repairs)
			for (Item[] other : repairs)
				assertEquals(r == other, r[0].func_82789_a(new ItemStack(r[0]), new ItemStack(other[1])));
	}
}
