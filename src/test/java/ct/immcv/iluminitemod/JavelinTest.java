/*
 * Exercises the mod's javelins through console lines run against a booted world: melee damage and
 * wear, throwing with the manoeuvring enchantment, charge-dependent velocity, cooldown, forced
 * break rolls and repair materials. javelin() builds a fresh held stack with no cooldown, then
 * runs enchant or give lines, and hit() and cooldown() act on whatever that left in the hand.
 * hit() overrides the break probability for one attack and puts back .5 afterwards.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.CustomJavelin.ItemJavelin;
import ct.immcv.iluminitemod.item.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class JavelinTest extends ModTest {
	/** Gives the javelin into an empty hand, off cooldown, and runs the lines (enchants). */
	static ItemStack javelin(String id, String... lines) {
		// Clearing the whole inventory makes the given javelin land in the selected, now empty
		// slot, so the held stack is the new one.
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		run("give iluminitemod:" + id);
		// Resetting the cooldown to zero keeps a throw from an earlier step from blocking the next
		// use.
		player.func_184811_cZ().func_185145_a(player.func_184614_ca().func_77973_b(), 0);
		run(lines);
		return player.func_184614_ca();
	}


	/**
	 * summonSturdy raises the zombie to 1000 health, so a hit's damage can be read as 1000 minus
	 * the health left.
	 */
	static EntityLivingBase mob(String at) {
		return summonSturdy("minecraft:zombie", at);
	}

	/** Hits a fresh mob with the held javelin, the break roll at the given probability; returns the damage dealt. */
	static float hit(double breakChance) {
		ItemJavelin j = (ItemJavelin) player.func_184614_ca().func_77973_b();
		// The probability is a field of the Item, not of the stack, so the finally block must
		// restore it even if the attack throws.
		j.brokenProbability = breakChance;
		try {
			// The mob stands two blocks along z from the player's start at 0.5 4 0.5.
			EntityLivingBase mob = mob("0.5 4 2.5");
			run("attack #" + mob.getEntityId());
			return 1000 - mob.func_110143_aJ();
		} finally {
			j.brokenProbability = .5;
		}
	}

	/** Throws at full draw and counts the ticks until the javelin can be thrown again. */
	static int cooldown() {
		Item item = player.func_184614_ca().func_77973_b();
		run("use 20");
		int n = 0;
		// The 500-tick cap keeps a cooldown that never ends from hanging the test; such a case
		// returns 500.
		for (; player.func_184811_cZ().hasCooldown(item) && n < 500; n++)
			world.tick();
		return n;
	}

	static double speed(Entity e) {
		return Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y);
	}

	@Test
	void meleeHitUsesTheJavelinsAttackModifiersAndWearsIt() {
		ItemStack s = javelin("javalineofsteal");
		// 9 and 11 are the two javelins' melee damage with no break; their different attack speeds
		// show as cooldown periods of 20 and 12.5.
		assertEquals(9, hit(0), 1e-4);
		assertEquals(1, s.getItemDamage());
		assertEquals(20, player.getCooldownPeriod(), 1e-4);
		s = javelin("metironitejavelin");
		assertEquals(11, hit(0), 1e-4);
		assertEquals(12.5, player.getCooldownPeriod(), 1e-4);
	}

	@Test
	void throwNeedsManeuveringAbilityThenFliesHitsAndCoolsDown() {
		EntityLivingBase mob = mob("0.5 4 6.5");
		ItemStack s = javelin("javalineofsteal");
		// Without manuvering_ability a full draw throws nothing and costs no durability.
		run("use 20");
		assertNull(last(EntityArrow.class));
		assertEquals(0, s.getItemDamage());
		run("enchant iluminitemod:manuvering_ability 1", "use 20");
		EntityArrow j = last(EntityArrow.class);
		assertEquals(RegisterSpecialEntityJavelin.steal_long_Javelin_Entity.class, j.getClass());
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, j.field_70251_a);
		// A throw wears the stack by 5, against 1 for a melee hit.
		assertEquals(5, s.getItemDamage());
		run("tick 10");
		assertTrue(j.field_70128_L);
		assertTrue(mob.func_110143_aJ() <= 1000 - 8, "" + mob.func_110143_aJ());
		// A second use right away must report PASS, the reply expected while the javelin cools
		// down.
		assertTrue(run("use 20").contains(": PASS\n"));
	}

	@Test
	void velocityCurveMaxChargeAndLaunchForce() {
		javelin("javalineofsteal", "enchant iluminitemod:manuvering_ability 1", "enchant iluminitemod:launch_force 2");
		// Two ticks of draw is below the minimum charge, so no projectile appears.
		run("use 2");
		assertNull(last(EntityArrow.class));
		run("use 10");
		EntityArrow j = last(EntityArrow.class);
		// Ten ticks of draw give p = (0.25 + 1) / 2.3, about 0.543, which scales both the
		// full-charge speed of 2 and the damage of 6.
		double p = (0.25 + 1) / 2.3;
		assertEquals(2 * p, speed(j), 1e-4);
		assertEquals(6 * p, j.func_70242_d(), 1e-4);
		assertFalse(j.getIsCritical());
		// Seventeen ticks reach full charge: unscaled speed and damage, plus the critical flag
		// that a partial charge does not set.
		javelin("javalineofsteal", "enchant iluminitemod:manuvering_ability 1", "enchant iluminitemod:launch_force 2", "use 17");
		j = last(EntityArrow.class);
		assertEquals(2, speed(j), 1e-4);
		assertEquals(6, j.func_70242_d(), 1e-4);
		assertTrue(j.getIsCritical());
		javelin("metironitejavelin", "enchant iluminitemod:manuvering_ability 1", "use 10");
		j = last(EntityArrow.class);
		assertEquals(RegisterSpecialEntityJavelin.metironite_Javelin_Entity.class, j.getClass());
		// At the same ten-tick draw the metironite javelin flies at 2 × 0.625, so its charge curve
		// differs from the steel one.
		assertEquals(2 * 0.625, speed(j), 1e-4);
	}

	@Test
	void cooldownShortenedByLightGripAndQuickArmAssist() {
		String ma = "enchant iluminitemod:manuvering_ability 1";
		javelin("javalineofsteal", ma);
		// Expected tick counts: 80 base, about two thirds with the quick-arm assist in the
		// inventory, under a third with light_grip 1, and none in creative.
		assertEquals(80, cooldown());
		javelin("javalineofsteal", ma, "give iluminitemod:quickarmassist");
		assertEquals(53, cooldown());
		javelin("javalineofsteal", ma, "enchant iluminitemod:light_grip 1");
		assertEquals(26, cooldown());
		javelin("javalineofsteal", ma, "enchant iluminitemod:light_grip 3");
		assertEquals(16, cooldown());
		javelin("metironitejavelin", ma);
		assertEquals(50, cooldown());
		javelin("javalineofsteal", ma, "gamemode creative");
		assertEquals(0, cooldown());
	}

	@Test
	void breakRollByLightGripSkippedAtThreeAndInCreative() {
		ItemStack s = javelin("longjavelin");
		// A break chance of 2 makes the roll certain, so the long javelin loses 51 durability, 41
		// with light_grip 2, only the plain 1 at level 3, and nothing in creative.
		hit(2);
		assertEquals(51, s.getItemDamage());
		s = javelin("longjavelin", "enchant iluminitemod:light_grip 2");
		hit(2);
		assertEquals(41, s.getItemDamage());
		s = javelin("longjavelin", "enchant iluminitemod:light_grip 3");
		hit(2);
		assertEquals(1, s.getItemDamage());
		s = javelin("longjavelin", "gamemode creative");
		hit(2);
		assertEquals(0, s.getItemDamage());
	}

	@Test
	void criticalAttackAlwaysHitsFromLevelEight() {
		javelin("javalineofsteal").func_77966_a(ModEnchantments.CRITICAL_ATTACK, 8);
		// Level 8 makes the critical hit certain; 40 against the plain 9 shows the extra damage it
		// adds.
		assertEquals(40, hit(0), 1e-4);
	}

	@Test
	void repairTakesIronOrTheMetironiteIngot() {
		ItemStack iron = new ItemStack(Items.field_151042_j), metironite = new ItemStack(ItemMetironiteIngot.item);
		for (Item j : new Item[] { ItemJavalineOfSteal.item, ItemLongJavelin.item, ItemMetironiteJavelin.item, ItemLongMetironiteJaveling.item }) {
			// Metironite javelins repair only with the metironite ingot, the others only with
			// iron.
			boolean m = j == ItemMetironiteJavelin.item || j == ItemLongMetironiteJaveling.item;
			assertEquals(!m, j.func_82789_a(new ItemStack(j), iron));
			assertEquals(m, j.func_82789_a(new ItemStack(j), metironite));
		}
	}
}
