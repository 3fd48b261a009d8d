/*
 * Tests the mod's bows through console commands: draw time, arrow damage and speed, ammo and
 * durability use, enchantments, effects, repair ingots and tooltips. shoot() gives the bow and
 * ammo, runs any setup lines, draws the bow and keeps the command output in out, which the tests
 * then read. ArrowTest uses shoot() and pig() too.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.item.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityArrow.PickupStatus;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class BowTest extends ModTest {
	static String out;

	/** Gives the bow and ammo, runs the lines, draws for the ticks; returns the arrow shot or null. */
	static EntityArrow shoot(String bow, String ammo, int ticks, String... lines) {
		// An empty ammo string gives no arrows and runs inv instead, so the bow draws on whatever
		// ammo is already held.
		run("give " + bow, ammo.isEmpty() ? "inv" : "give " + ammo + " 16");
		run(lines);
		// Comparing the newest arrow before and after the draw tells a new shot from one left over
		// by an earlier call.
		EntityArrow before = last(EntityArrow.class);
		out = run("use " + ticks, "inv");
		EntityArrow arrow = last(EntityArrow.class);
		return arrow == before ? null : arrow;
	}


	static EntityLivingBase pig(String at) {
		return summonSturdy("minecraft:pig", at);
	}

	/** The launch speed, give or take the bow's spread. */
	static void assertSpeed(double expected, Entity e) {
		// The 3% tolerance covers the random spread added to the arrow's motion.
		assertEquals(expected, Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y), expected * 0.03);
	}

	@Test
	void thunderBowShotKillsTheMobAndCallsDownLightning() {
		run("summon minecraft:zombie 0.5 4 10.5");
		EntityLivingBase zombie = last(EntityLivingBase.class);
		EntityArrow arrow = shoot("iluminitemod:thunderbow", "minecraft:arrow", 25);
		assertTrue(arrow instanceof RegisterEntityArrowType.ThunderArrow);
		// These are the thunder bow's table values: 15 x 2.0 gives damage 30, and 3 x 2.0 gives
		// speed 6.
		assertEquals(30, arrow.func_70242_d(), 1e-4);
		assertSpeed(6, arrow);
		assertTrue(arrow.getIsCritical());
		assertTrue(out.contains("[sound] minecraft:entity.arrow.shoot"), out);
		// One shot costs one point of durability and one of the 16 arrows.
		assertTrue(out.contains("thunderbow x1 damage 1/1720\nslot 1: minecraft:arrow x15\n"), out);
		assertTrue(run("tick 2", "list").contains("minecraft:lightning_bolt at 0.50 4.00 10.50"));
		assertTrue(zombie.field_70128_L);
	}

	@Test
	void eachBowFullDrawAndItsRepairIngots() {
		Item[] ingots = { ItemPureIngot.item, ItemDarkIngot.item, ItemSElementIngot.item, ItemAAquartiumIngot.item, ItemStardustIngot.item, ItemCelestialdustIngot.item };
		// Each row gives the bow, its base damage, its full-draw multiplier, a flat bonus, and the
		// first and past-last index of the ingots that repair it; strenghtelementbow gives 10 x
		// 1.15 + 0.5 = 12.0 damage and speed 3.45, and only ingots[2] repairs it.
		Object[][] bows = { { "lightingbow", 11, 1.55, 0.0, 0, 1 }, { "superdarkbow", 12, 1.38, 0.0, 1, 2 }, { "strenghtelementbow", 10, 1.15, 0.5, 2, 3 }, { "thunderbow", 15, 2.0, 0.0, 3, 6 } };
		for (Object[] b : bows) {
			player.field_71071_by.func_174925_a(null, -1, -1, null);
			EntityArrow arrow = shoot("iluminitemod:" + b[0], "iluminitemod:darkarrow", 20);
			double max = (Double) b[2];
			// Only the thunder bow turns dark arrows into thunder arrows.
			assertEquals(b[0].equals("thunderbow") ? RegisterEntityArrowType.ThunderArrow.class : RegisterEntityArrowType.EntityDarkArrow.class, arrow.getClass());
			assertEquals((Integer) b[1] * max + (Double) b[3], arrow.func_70242_d(), 1e-4, (String) b[0]);
			assertSpeed(3 * max, arrow);
			assertTrue(arrow.getIsCritical());
			ItemStack bow = player.func_184614_ca();
			for (int i = 0; i < ingots.length; i++)
				assertEquals(i >= (Integer) b[4] && i < (Integer) b[5], bow.func_77973_b().func_82789_a(bow, new ItemStack(ingots[i])), b[0] + " " + i);
			assertFalse(bow.func_77973_b().func_82789_a(bow, new ItemStack(Items.field_151032_g)));
		}
	}

	@Test
	void chargeCurveNeedsThreeTicksAndCriticalOnlyAtFullDraw() {
		assertNull(shoot("iluminitemod:lightingbow", "minecraft:arrow", 2));
		assertTrue(out.contains("damage 0/770\nslot 1: minecraft:arrow x16\n") && !out.contains("[sound]"), out);
		// With "" no more arrows are given, so the next two shots use the 16 already held and
		// leave 14.
		EntityArrow arrow = shoot("iluminitemod:lightingbow", "", 3);
		// Three ticks give a draw factor of 0.1075 and nineteen give 0.9341667; both fall short of
		// full draw, so neither arrow is critical.
		assertEquals(11 * 0.1075, arrow.func_70242_d(), 1e-4);
		assertSpeed(3 * 0.1075, arrow);
		assertFalse(arrow.getIsCritical());
		arrow = shoot("iluminitemod:lightingbow", "", 19);
		assertEquals(11 * 0.9341667, arrow.func_70242_d(), 1e-4);
		assertFalse(arrow.getIsCritical());
		assertTrue(out.contains("slot 1: minecraft:arrow x14\n"), out);
	}

	@Test
	void creativeAndInfinitySpareOnlyPlainArrows() {
		// In creative with no ammo, the bow shoots a vanilla tipped arrow that only creative can
		// pick up, and the bow takes no wear.
		EntityArrow arrow = shoot("iluminitemod:lightingbow", "", 20, "gamemode creative");
		assertEquals("net.minecraft.entity.projectile.EntityTippedArrow", arrow.getClass().getName());
		assertEquals(PickupStatus.CREATIVE_ONLY, arrow.field_70251_a);
		assertTrue(out.contains("damage 0/770\n"), out);
		run("gamemode survival");
		arrow = shoot("iluminitemod:lightingbow", "minecraft:arrow", 20, "enchant minecraft:infinity");
		assertEquals(PickupStatus.CREATIVE_ONLY, arrow.field_70251_a);
		assertTrue(out.contains("minecraft:arrow x16\n"), out);
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		// Infinity spares plain arrows, but a dark arrow is spent and can be picked up.
		arrow = shoot("iluminitemod:lightingbow", "iluminitemod:darkarrow", 20, "enchant minecraft:infinity");
		assertEquals(PickupStatus.ALLOWED, arrow.field_70251_a);
		assertTrue(out.contains("iluminitemod:darkarrow x15\n"), out);
	}

	@Test
	void powerFlameAndPunchApply() {
		EntityLivingBase pig = pig("0.5 4 6.5");
		EntityArrow arrow = shoot("iluminitemod:lightingbow", "minecraft:arrow", 20, "enchant minecraft:power 3", "enchant minecraft:flame", "enchant minecraft:punch 2");
		// Power 3 adds 3 to the base damage before the 1.55 full-draw multiplier: 14 x 1.55 =
		// 21.7.
		assertEquals((11 + 3) * 1.55, arrow.func_70242_d(), 1e-4);
		assertTrue(arrow.func_70027_ad());
		run("tick 2");
		assertTrue(pig.func_70027_ad());
		// Punch 2 pushes the pig faster than 1 along z, the direction the shot flew.
		assertTrue(pig.field_70179_y > 1, "" + pig.field_70179_y);
	}

	@Test
	void archerAndScopeScaleTheShotBeforeTheBonusesAdd() {
		EntityArrow arrow = shoot("iluminitemod:strenghtelementbow", "minecraft:arrow", 20, "effect iluminitemod:archer", "effect iluminitemod:scope");
		// The two effects apply 0.75 to damage and 1.5 to speed before the flat 1 and the bow's
		// 0.5 are added: 10 x 1.15 x 0.75 + 1.5 = 10.125.
		assertEquals(10 * 1.15 * 0.75 + 1 + 0.5, arrow.func_70242_d(), 1e-4);
		assertSpeed(3 * 1.15 * 1.5, arrow);
	}

	@Test
	void tooltipListsSkillsWithShift() {
		run("give iluminitemod:thunderbow");
		// Skills show only with shift; a bow with no skills shows just its name either way.
		assertEquals("thunderbow\n<<Press SHIFT>>\n", run("tooltip"));
		assertEquals("thunderbow\n§dThunder §a100% :: §bAmount§c = 3\n§8Effective VS Negative\n§8Effective VS Corrupted\n", run("tooltip shift"));
		run("select 1", "give iluminitemod:lightingbow");
		assertEquals("lightingbow\n", run("tooltip"));
		assertEquals("lightingbow\n", run("tooltip shift"));
		run("enchant minecraft:power 1");
		assertTrue(run("tooltip").startsWith("lightingbow\n§fEnchantments ::\n"));
	}
}
