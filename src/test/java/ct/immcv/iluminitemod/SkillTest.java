/*
 * Each test builds a Sword with chosen skills, has the player hold it, and attacks a summoned pig
 * through run commands, either at full charge ("1") or at none ("0"). It then checks the health
 * lost, the fire and potion effects on the pig, and the particles sent. setUp must come before
 * hit, because hit reads the pig that setUp stores. Each "particles" command is expected to report
 * only what came after the previous one, so setUp's call starts the count empty.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.CustomSkill.Skill;
import ct.immcv.iluminitemod.potion.PotionBrokenShield;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class SkillTest extends ModTest {
	/** A skill sword as a mod item builds one: its effect skill in init, its skills added. */
	static class Sword extends CustomSkillSword.ItemSkillSword {
		Sword(Skill... list) {
			super("SKILL_TEST", 1000, 0, 10);
			setRegistryName("skill_test");
			for (Skill skill : list)
				addSkill(skill);
		}

		@Override
		protected void init() {
			// Level 2 for 10 seconds at a 100% chance, as the tooltip prints it; on the pig that
			// shows as amplifier 1 and 200 ticks.
			addEffect(PotionBrokenShield.potion, "Broken Shield", 2, 10, 100);
		}
	}

	private EntityLivingBase target;

	/** Holds the sword and summons a pig with room for big hits; returns its number. */
	private String setUp(Sword sword) {
		// Slot 0 is the hotbar slot held by default, so the attack command swings this sword.
		player.field_71071_by.mainInventory.set(0, new ItemStack(sword));
		target = summonSturdy("minecraft:pig", "2 4 0");
		run("particles");
		return "#" + target.getEntityId();
	}

	/** Hits at the given charge after the target's hurt resistance is over; returns the health lost. */
	private float hit(String id, String charge) {
		// Without this, a hit inside the previous hit's invulnerability window would deal less or
		// nothing.
		target.hurtResistantTime = 0;
		float before = target.func_110143_aJ();
		run("attack " + id + " " + charge);
		return before - target.func_110143_aJ();
	}

	@Test
	void chargedHitFiresSkillSendsItsParticleAndRollsEffects() {
		String id = setUp(new Sword(new ModSkills.extraDamage(4, 100)));
		assertEquals(10, hit(id, "1"), 0.01);
		assertEquals(1, target.getActivePotionEffect(PotionBrokenShield.potion).getAmplifier());
		assertEquals(200, target.getActivePotionEffect(PotionBrokenShield.potion).getDuration());
		String particles = run("particles");
		assertTrue(particles.endsWith("\n10 particles\n"), particles);
		// split with limit -1 gives one more piece than there are matches, so subtracting 1 counts
		// these ParticleCelestial lines.
		assertEquals(10, particles.split("ParticleCelestial at .* rgb 0.686 0.000 0.000 age 0/6\n", -1).length - 1, particles);
		target.clearActivePotions();
		// Charge 0 gives 0.2 of full damage under the usual attack-strength scaling, so 0.8 of the
		// plain 4, with no extra damage, effect or particles.
		assertEquals(0.8, hit(id, "0"), 0.05);
		assertNull(target.getActivePotionEffect(PotionBrokenShield.potion));
		assertEquals("0 particles\n", run("particles"));
	}

	@Test
	void solarPowerFollowsTheTimeOfDayAndUnchargedHitsOnlyBurn() {
		String id = setUp(new Sword(new ModSkills.solarPower()));
		run("time set 3000");
		// At 3000 and 6500 ticks the skill deals 18 and 108 damage and sets 6 and 22 seconds of
		// fire, at 20 ticks per second.
		assertEquals(18, hit(id, "1"), 0.01);
		assertEquals(6 * 20, target.fire);
		run("time set 6500");
		assertEquals(108, hit(id, "1"), 0.01);
		assertEquals(22 * 20, target.fire);
		String particles = run("particles");
		assertTrue(particles.endsWith("\n70 particles\n"), particles);
		assertEquals(20, particles.split("ParticleCelestial at .* rgb 1.000 0.471 0.000", -1).length - 1, particles);
		target.fire = 0;
		run("time set 13000");
		assertEquals(4, hit(id, "1"), 0.01);
		assertEquals(0, target.fire);
		assertEquals(0.8, hit(id, "0"), 0.05);
		assertEquals(2 * 20, target.fire);
		assertEquals("0 particles\n", run("particles"));
		run("time set 27000");
		assertEquals(18, hit(id, "1"), 0.01, "3000 into the second day");
	}

	@Test
	void onDayBurnsAndDamagesOnlyInTheDaytimeOfEachDay() {
		String id = setUp(new Sword(new ModSkills.onDay(5, 3, 2)));
		// 25000 is 1000 ticks into the second day and 37000 is 13000, so the skill reads the time
		// within each day.
		run("time set 25000");
		assertEquals(9, hit(id, "1"), 0.01);
		assertEquals(5 * 20, target.fire);
		target.fire = 0;
		run("time set 37000");
		assertEquals(4, hit(id, "1"), 0.01);
		assertEquals(3 * 20, target.fire);
	}

	@Test
	void lifestealerHealsTheWielderWithItsParticle() {
		String id = setUp(new Sword(new ModSkills.lifestealer(4, 100)));
		player.setHealth(10);
		hit(id, "1");
		assertTrue(player.func_110143_aJ() > 10 && player.func_110143_aJ() < 14, "" + player.func_110143_aJ());
		String particles = run("particles");
		// The pattern needs x and z below 1 and y from 3 to under 5, so it matches the wielder's
		// particles and none at the pig at x = 2.
		assertEquals(10, particles.split("ParticleCelestial at 0\\.\\d\\d [34]\\.\\d\\d 0\\.\\d\\d rgb 0.941 0.333 1.000", -1).length - 1, particles);
	}

	@Test
	void brokenShieldStrikesOnlyATargetBearingTheEffect() {
		String id = setUp(new Sword(new ModSkills.brokenShield(27).setProbability(100)));
		// The pig has no Broken Shield yet, so only the plain 4 lands; the sword's 100% effect
		// roll then gives the second hit its target.
		assertEquals(4, hit(id, "1"), 0.01);
		assertEquals("0 particles\n", run("particles"));
		assertEquals(24, hit(id, "1"), 0.01);
		assertTrue(run("particles").contains("rgb 0.157 0.176 0.255"));
	}

	@Test
	void criticalEdgeSetsTheMultiplierOfItsOwnSwordOnly() {
		Sword sword = new Sword(), other = new Sword();
		sword.addSkill(new ModSkills.criticalEdge(2.5f, sword));
		other.addSkill(new ModSkills.criticalEdge(2.5f, sword));
		String id = setUp(sword);
		player.fallDistance = 1;
		player.onGround = false;
		// A critical at 2.5 times the plain 4 gives 10; other's skill names the first sword, so
		// holding other leaves the usual 1.5 times, which is 6.
		assertEquals(10, hit(id, "1"), 0.01);
		player.field_71071_by.mainInventory.set(0, new ItemStack(other));
		assertEquals(6, hit(id, "1"), 0.01);
	}

	@Test
	void tooltipListsSkillsAndEffectsOnlyWithShift() {
		setUp(new Sword(new ModSkills.solarPower(), new ModSkills.lifestealer(4, 25)));
		assertTrue(run("tooltip").endsWith("\n<<Press SHIFT>>\n"));
		assertTrue(run("tooltip shift").endsWith("\n\u00A75Solar Power \u00A7a100% :: \u00A7bDamage\u00A7c +6-108\n\u00A78Fire Duration = 2-22\n"
				+ "\u00A78Not During The Night\n\u00A79Lifestealer \u00A7a25% :: \u00A7bLife\u00A7c +4\n\u00A7fEffects ::\n"
				+ "\u00A7eBroken Shield\u00A76(2 lvl, 10s) : \u00A7a100%\n"));
	}
}
