/*
 * Tests the energy bows, whose shots spend energy stored in the bow's NBT or, for the starfury
 * bow, in the player's entity data; damage scales with the energy left. The tests edit those tags
 * directly between commands, then read arrow speed, damage and the energy that remains. The LP
 * prefix takes a variant number: 0 gives an empty bow, and 1 gives a bow holding 100 energy.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.potion.PotionElectroVoltage;
import ct.immcv.iluminitemod.potion.PotionResistenceArrow;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.jupiter.api.Test;

class EnergyBowTest extends ModTest {
	/**
	 * The trailing space lets a variant number be appended; trimmed, the command lists the
	 * variants.
	 */
	private static final String LP = "creative iluminitemod:lightingprecisebow ";

	/** Draws the held bow 29 ticks, then a zombie with room for big hits steps in at z; returns it. */
	private EntityLivingBase drawAt(String z) {
		// The zombie is summoned after the 29-tick draw, so it stands in the path when the shot is
		// released.
		run("hold", "tick 29");
		return summonSturdy("minecraft:zombie", "0.5 4 " + z);
	}

	private NBTTagCompound tags() {
		return player.func_184614_ca().func_77978_p();
	}

	private EntityArrow arrow() {
		// Returns the first arrow in the world or null; the tests remove each shot before the
		// next, so this finds the new one.
		for (Entity e : world.loadedEntityList)
			if (e instanceof EntityArrow)
				return (EntityArrow) e;
		return null;
	}

	private static double speed(Entity e) {
		return Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y);
	}

	@Test
	void lightingPreciseBowSpendsEnergyAndShocksTheMobItHits() {
		String tab = run(LP.trim());
		assertTrue(tab.contains("0: iluminitemod:lightingprecisebow x1\n") && tab.contains("1: iluminitemod:lightingprecisebow x1 nbt {Energy:100.0d}"), tab);
		run(LP + 1);
		EntityLivingBase mob = drawAt("11");
		String out = run("release", "tick 20");
		// One shot costs 1 of the 100 energy.
		assertTrue(out.contains("Energy = §c99\n"), out);
		assertEquals(99, tags().func_74769_h("Energy"));
		assertTrue(mob.func_110143_aJ() < 1000 && mob.func_70644_a(PotionElectroVoltage.potion));
		String tip = run("tooltip shift");
		assertTrue(tip.contains("Energy = §c99 / 100") && tip.contains("<<Press CONTROL>>") && !tip.contains("Organic"), tip);
		tip = run("tooltip ctrl");
		assertTrue(tip.contains("<<Press SHIFT>>") && tip.contains("Recharged In The Organic Energy Generator"), tip);
	}

	@Test
	void noEnergyOrAWeakDrawFiresNothingAndSpendsNothing() {
		run(LP + 0);
		String out = run("use 30");
		assertNull(arrow());
		assertFalse(out.contains("Energy"), out);
		// Two ticks of draw fire nothing and leave energy at 100, while three ticks fire and spend
		// 1.
		run("creative iluminitemod:lightingprecisebow 1", "select 1", "use 2");
		assertNull(arrow());
		assertEquals(100, tags().func_74769_h("Energy"));
		assertFalse(player.func_70644_a(PotionResistenceArrow.potion));
		run("use 3");
		assertNotNull(arrow());
		assertEquals(99, tags().func_74769_h("Energy"));
	}

	@Test
	void shotValuesComeFromDrawRunesAndEnergyAndCreativeSpendsNothing() {
		run(LP + 1);
		// pull 1 (bonus 2); its spread weight 12 x 0.05 cancels the bow's 0.6, so the shot flies straight
		tags().func_74780_a("pullLevel", 12);
		tags().func_74780_a("Energy", 50);
		run("use 30");
		// draw 2.15 x (3 + pull 1) + 2.15; 0.5 x 2 x 2.5 x 2.15 x 50 / 100
		assertEquals(10.75, speed(arrow()), 1e-4);
		assertEquals(2.6875, arrow().func_70242_d(), 1e-5);
		assertTrue(arrow().getIsCritical());
		assertEquals(49, tags().func_74769_h("Energy"));
		// Removing the arrow and ticking once clears it from the list, so arrow() next returns the
		// creative shot.
		arrow().func_70106_y();
		world.tick();
		String out = run("gamemode creative", "use 30");
		// 5.375 matches the same formula with the energy term at 100 instead of 50, while the tag
		// stays at 49.
		assertEquals(5.375, arrow().func_70242_d(), 1e-5);
		assertEquals(49, tags().func_74769_h("Energy"));
		assertFalse(out.contains("Energy ="), out);
	}

	@Test
	void strangeStarfuryBowSpendsThePlayersEnergyByLevel() {
		run("creative iluminitemod:strangestarfurybow 1");
		tags().func_74757_a("bv", true);
		// speed 13/8; its spread 13 x 0.2 cancels level 1's base 2.6
		tags().func_74780_a("speedLevel", 13);
		player.getEntityData().func_74780_a("EnergyBowEntity", 30);
		player.getEntityData().func_74780_a("ch", 1);
		run("use 30");
		// power 1.05 x (2.5 + level 1 + 1.625); 0.5 x (level 1 + 1) x 1.05 x 30 / 100
		assertEquals(5.38125, speed(arrow()), 1e-4);
		assertEquals(0.315, arrow().func_70242_d(), 1e-5);
		// One level-1 shot takes 25 of the player's 30, and the 5 left is too little for another
		// shot.
		assertEquals(5, player.getEntityData().func_74769_h("EnergyBowEntity"));
		assertTrue(player.func_70644_a(PotionResistenceArrow.potion));
		arrow().func_70106_y();
		world.tick();
		run("use 30");
		assertNull(arrow());
		assertEquals(5, player.getEntityData().func_74769_h("EnergyBowEntity"));
		// At level 0 a shot needs 45: with 44 nothing fires, and with 45 the bow fires and leaves
		// 0.
		tags().func_74780_a("level", 0);
		player.getEntityData().func_74780_a("EnergyBowEntity", 44);
		run("use 30");
		assertNull(arrow());
		player.getEntityData().func_74780_a("EnergyBowEntity", 45);
		run("use 30");
		assertNotNull(arrow());
		assertEquals(0, player.getEntityData().func_74769_h("EnergyBowEntity"));
	}

	@Test
	void shooterResistsItsOwnAreaAndArrowsButNotOtherHarm() {
		run(LP + 1);
		EntityLivingBase mob = drawAt("2.5");
		run("release", "tick");
		assertTrue(mob.func_110143_aJ() < 1000 && mob.func_70644_a(PotionElectroVoltage.potion));
		// The shot's area damage leaves the shooter at full health.
		assertEquals(20, player.func_110143_aJ());
		EntityZombie zombie = new EntityZombie(world);
		// Right after the shot, the player refuses arrow and electro damage but still takes a
		// zombie's melee hit.
		assertFalse(player.func_70097_a(DamageSource.causeArrowDamage(new EntityTippedArrow(world), zombie), 4));
		assertFalse(player.func_70097_a(ModType.causeEntityDamage(player, ModType.ELECTRO_VOLTAGE), 4));
		assertTrue(player.func_70097_a(DamageSource.func_76358_a(zombie), 4));
		run("tick 10");
		// After 10 ticks, with the hurt timer cleared, the player takes the arrow hit again.
		player.hurtResistantTime = 0;
		assertTrue(player.func_70097_a(DamageSource.causeArrowDamage(new EntityTippedArrow(world), zombie), 4));
		player.field_70159_w = player.field_70179_y = 0; // no knockback drift into later tests
	}
}
