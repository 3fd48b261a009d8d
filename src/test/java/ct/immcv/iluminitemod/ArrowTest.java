/*
 * Tests mod arrows in the shared test world: special arrows shot from bows, area damage from
 * explosive arrows, lightning from thunder arrows and the electro-voltage effect. It borrows shoot
 * and pig from BowTest. bolts() reads lightning positions from the entity list and land() ticks
 * until every arrow is gone, so the checks see the world after impact.
 */
package ct.immcv.iluminitemod;

import static ct.immcv.iluminitemod.BowTest.*;
import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.RegisterEntityArrowType.*;
import ct.immcv.iluminitemod.potion.PotionElectroVoltage;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

class ArrowTest extends ModTest {
	/**
	 * Adds one "x y z;" entry per lightning bolt, at one decimal place, so an empty string means
	 * no bolts.
	 */
	static String bolts() {
		StringBuilder s = new StringBuilder();
		for (Entity e : world.loadedEntityList)
			if (e instanceof EntityLightningBolt)
				s.append(String.format("%.1f %.1f %.1f;", e.field_70165_t, e.field_70163_u, e.field_70161_v));
		return s.toString();
	}

	/** Ticks until every arrow has hit or landed. */
	static void land() {
		// Stops once no arrow is left or after 40 ticks, so an arrow that never lands can't hang
		// the test.
		for (int i = 0; i < 40 && last(EntityArrow.class) != null; i++)
			run("tick");
	}

	@Test
	void arrowItemsShootTheirArrowsAndEachHitDoesItsEffect() {
		// Each row holds the arrow item, the class the lighting bow must shoot with it, and the
		// number of bolts its hit must call down.
		Object[][] items = { { "darkarrow", EntityDarkArrow.class, 0 }, { "ilmenitaarrow", EntityIlmenitaArrow.class, 0 }, { "thunderarrow", ThunderArrow.class, 1 }, { "explosivethunderarrow", ExplosiveThunderArrow.class, 2 } };
		for (Object[] item : items) {
			player.field_71071_by.func_174925_a(null, -1, -1, null);
			EntityLivingBase pig = pig("0.5 4 6.5");
			assertEquals(item[1], shoot("iluminitemod:lightingbow", "iluminitemod:" + item[0], 20).getClass());
			run("tick 2");
			assertTrue(pig.func_110143_aJ() < 1000, item[0] + " " + pig.func_110143_aJ());
			PotionEffect weak = pig.getActivePotionEffect(MobEffects.field_76437_t), slow = pig.getActivePotionEffect(MobEffects.field_76421_d);
			// Adding 5 before dividing by 10 rounds the duration to tens of ticks, so 98 ticks
			// reads as 10.
			assertEquals(item[0].equals("darkarrow") ? "0 10" : "-", weak == null ? "-" : weak.getAmplifier() + " " + (weak.getDuration() + 5) / 10);
			assertEquals(item[0].equals("ilmenitaarrow") ? "1 20" : "-", slow == null ? "-" : slow.getAmplifier() + " " + (slow.getDuration() + 5) / 10);
			// The limit of -1 keeps the trailing empty piece, so pieces minus one counts the
			// semicolons: "a;b;" gives 3 pieces, which is 2 bolts.
			assertEquals(item[2], bolts().split(";", -1).length - 1, bolts());
			// Clearing every entity but the player keeps one round's pig and bolts out of the next
			// round's counts.
			for (Entity e : world.loadedEntityList)
				if (e != player)
					e.func_70106_y();
		}
	}

	@Test
	void areaDamageFallsWithDistanceAndExposure() {
		ExplosiveArrow arrow = new ExplosiveArrow(world, 5.5, 4.5, 6);
		EntityLivingBase pig = pig("7.5 4 6");
		// 4.25 is the squared offset 2² + 0.5² between arrow and pig, so the expected damage is 15
		// - 4.25 / 3 + 5, about 18.58.
		assertEquals(15 - 4.25 / 3 + 5, arrow.getAreaDamage(15, pig), 1e-6);
		run("setblock 6 4 5 minecraft:stone");
		double walled = arrow.getAreaDamage(15, pig);
		assertTrue(walled > 0 && walled < 15 - 4.25 / 3 + 5, "" + walled);
		run("setblock 6 4 5 minecraft:air");
	}

	@Test
	void explosiveAndClusterArrowsHurtOnlyWhatTheirBoxHoldsOnLanding() {
		for (String type : new String[] { "explosive", "cluster" }) {
			EntityLivingBase near = pig("6.5 4 5.5"), far = pig("8 4 5.5"), out = pig("10 4 5.5");
			run("summon iluminitemod:entity_" + type + "_arrow 5.5 5 5.5", "tick 10");
			assertTrue(1000 - near.func_110143_aJ() > 1000 - far.func_110143_aJ() && far.func_110143_aJ() < 1000, type + near.func_110143_aJ() + " " + far.func_110143_aJ());
			assertEquals(1000, out.func_110143_aJ(), type);
			assertNull(last(ExplosiveArrow.class));
			assertNull(last(ClusterArrow.class));
			run("kill #" + near.getEntityId(), "kill #" + far.getEntityId(), "kill #" + out.getEntityId(), "tick");
		}
	}

	@Test
	void thunderArrowsCallDownLightningWhereTheyLand() {
		run("summon iluminitemod:entity_thunder_arrow 5.5 5 5.5");
		land();
		assertEquals("5.0 4.0 5.0;", bolts());
		// The five extra ticks let the first bolt go, so the later check sees only the explosive
		// arrow's two bolts at x 11.
		run("tick 5");
		EntityLivingBase pig = pig("12.5 4 5.5");
		run("summon iluminitemod:entity_explosive_thunder_arrow 11.5 5 5.5");
		land();
		assertEquals("11.0 4.0 5.0;11.0 4.0 5.0;", bolts());
		assertTrue(pig.func_110143_aJ() < 1000);
	}

	@Test
	void energyArrowLeavesElectroVoltageThatHurtsEverySecond() {
		EntityLivingBase pig = pig("6.5 4 5.5");
		run("summon iluminitemod:entity_energy_arrow_spb 5.5 5 5.5", "tick 10");
		assertTrue(pig.func_70644_a(PotionElectroVoltage.potion) && pig.func_110143_aJ() < 1000);
		float before = pig.func_110143_aJ();
		run("tick 20");
		assertEquals(before - 1, pig.func_110143_aJ(), 1e-4);
	}
}
