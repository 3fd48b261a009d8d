/*
 * Tests the mod's boss and dark mobs. Each test summons a mob near the player, ticks the world
 * until the player is hurt, then checks health, attributes, effects and knockback. summon()
 * returns the newest loaded entity. tickUntilHurt() records in the static sawArrow whether any
 * arrow flew, and the explorer test reads that flag right after each fight().
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.entity.*;
import ct.immcv.iluminitemod.item.*;
import java.util.Arrays;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EntityDamageSourceIndirect;
import org.junit.jupiter.api.Test;

class BossMobTest extends ModTest {
	/**
	 * Asserts that the command printed "Summoned", then returns the last entry of the loaded list;
	 * the unchecked cast lets the caller choose the type, so a wrong type fails only where the
	 * result is used.
	 */
	static <T extends Entity> T summon(String line) {
		assertTrue(run(line).startsWith("Summoned"), line);
		return (T) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	static double base(EntityLiving e, net.minecraft.entity.ai.attributes.IAttribute a) {
		return e.func_110148_a(a).func_111125_b();
	}

	/**
	 * Reset and set by tickUntilHurt, and read by the explorer test after each fight.
	 */
	static boolean sawArrow;


	/** Ticks one at a time until the player is hurt, at most n ticks, noting whether an arrow flew. */
	static void tickUntilHurt(int n) {
		sawArrow = false;
		// Health is read once before the loop, which runs until health differs from that value or
		// n ticks pass; arrows are looked for after every tick.
		for (float h = player.func_110143_aJ(); n-- > 0 && player.func_110143_aJ() == h;) {
			run("tick");
			sawArrow |= world.loadedEntityList.stream().anyMatch(x -> x instanceof EntityArrow);
		}
	}

	static float lost(EntityLiving e, String line) {
		float h = e.func_110143_aJ();
		run(line);
		return h - e.func_110143_aJ();
	}

	@Test
	void devastatingWindsUpWhileThePlayerKeepsAwayThenChargesAndHits() {
		EntityDevastating.EntityCustom d = summon("summon iluminitemod:devastating 10.5 4 0.5");
		// For at most 60 ticks, the player is teleported to 10 blocks below the mob's x before
		// each tick, keeping it at range until its charge starts.
		for (int i = 0; i < 60 && !d.isCharge(); i++)
			run("tp " + (d.field_70165_t - 10) + " 4 0.5", "tick");
		assertTrue(d.isCharge() && d.isFocus());
		run("tick 5");
		assertEquals(0, base(d, SharedMonsterAttributes.field_111263_d));
		run("tick 47");
		assertEquals(20, base(d, SharedMonsterAttributes.field_111264_e));
		tickUntilHurt(80);
		assertEquals(1.6F, player.func_110143_aJ(), 1e-3F, "20 x normal 2/2 less 1.6 of vulnerating protection");
		assertEquals(12, base(d, SharedMonsterAttributes.field_111264_e), "a charge hit ends the charge");
	}

	@Test
	void leviatanFliesUpToThePlayerAndHitsWithVulneratingDamageAndKnockback() {
		run("setblock 0 9 0 minecraft:stone", "tp 0.5 10 0.5");
		// Health is raised to 100 so the 58.4 hit leaves 41.6 instead of killing the player; the
		// attribute goes back to 20 once health has been read.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		player.setHealth(100);
		EntityLiving l = summon("summon iluminitemod:leviatanofdarkness 4.5 4 0.5");
		tickUntilHurt(60);
		assertTrue(l.field_70163_u > 7, "flew up to the player");
		assertEquals(100 - 58.4F, player.func_110143_aJ(), 1e-3F);
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		assertTrue(player.func_70644_a(MobEffects.field_82731_v) && player.func_70644_a(MobEffects.field_76437_t));
		assertTrue(player.field_70181_x > 0.4, "knocked up");
		run("setblock 0 9 0 minecraft:air");
	}

	@Test
	void skeletonOfDarknessHoldsADarkToolAndHitsWhenItsSwingEnds() {
		EntitySkeletonOfDarknes.EntityCustom s = summon("summon iluminitemod:skeleton_of_darknes 2.5 4 0.5");
		assertTrue(Arrays.asList(ItemDarkWoodSword.item, ItemDarkWoodAxe.item, ItemDarkStoneSword.item, ItemDarkStoneAxe.item)
				.contains(s.func_184614_ca().func_77973_b()));
		// Waits up to 40 ticks for the swing to start; three ticks later health is still 20, and
		// the fourth tick lands the hit.
		for (int i = 0; i < 40 && !s.onAttack(); i++)
			run("tick");
		run("tick 3");
		assertEquals(20, player.func_110143_aJ());
		run("tick");
		assertTrue(player.func_110143_aJ() < 20 && player.func_70644_a(MobEffects.field_82731_v));
	}

	@Test
	void aquarGolemTakesMorePickaxeAndLessOtherDamageAndNoArrows() {
		EntityLiving g = summon("summon iluminitemod:aquargolem 0.5 4 3");
		g.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
		run("gamemode creative", "give iluminitemod:solarpickaxe");
		assertEquals(6, lost(g, "attack #" + g.getEntityId()), 1e-4, "4 x 1.5");
		run("tick 15", "tp 0.5 4 0.5", "select 1", "give iluminitemod:darkstonesword");
		assertEquals(2.1, lost(g, "attack #" + g.getEntityId()), 1e-4, "6 x 0.35");
		// A sword built in place carries a soulBraker skill, which adds 1 + 4 on top of the 2.1
		// the golem already takes.
		CustomSkillSword.ItemSkillSword soul = new CustomSkillSword.ItemSkillSword("soul", 100, 2, 10) {};
		soul.addSkill(new ModSkills.soulBraker(1));
		run("tick 15", "select 3");
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(soul));
		assertEquals(2.1 + 5, lost(g, "attack #" + g.getEntityId()), 1e-4, "a charged soul braker adds 1 + 4");
		// The golem is moved 8 blocks along z and stopped so the 20-tick shot from 0.5 reaches it;
		// unchanged health and negative z motion show that the arrow was refused and sent back.
		g.setPosition(0.5, 4, 8);
		g.field_70159_w = g.field_70179_y = 0;
		run("tick 15", "tp 0.5 4 0.5", "select 4", "give iluminitemod:lightingbow", "give minecraft:arrow", "use 20");
		float h = g.func_110143_aJ();
		run("tick 3");
		assertEquals(h, g.func_110143_aJ());
		EntityArrow arrow = (EntityArrow) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		assertTrue(arrow.field_70179_y < 0, "the refused arrow bounced back");
	}

	@Test
	void aquarGolemRefusesItsImmuneSourcesAndFire() {
		EntityLiving g = summon("summon iluminitemod:golemaquar 9.5 4 9.5");
		// Each listed source, including a magic hit from a thrown potion owned by the player, must
		// return false from func_70097_a.
		for (DamageSource s : new DamageSource[] {DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_180137_b, ModType.ELECTRO_VOLTAGE, new EntityDamageSourceIndirect("magic", new EntityPotion(world), player)})
			assertFalse(g.func_70097_a(s, 10), s.getDamageType());
		// After func_70015_d(5) and 30 ticks, the golem must still be at full health.
		g.func_70015_d(5);
		run("tick 30");
		assertEquals(g.getMaxHealth(), g.func_110143_aJ());
	}

	@Test
	void explorerModeFollowsItsWeaponAndIsSaved() {
		EntityDarkGuardianExplorer.EntityCustom e = summon("summon iluminitemod:dark_guardian_explorer 9.5 4 0.5");
		assertEquals(e.func_184614_ca().func_77973_b() instanceof ItemBow, e.getEntityData().func_74767_n("RANGED:ATTACK"));
		assertEquals(ItemDarkLeatherArmor.helmet, e.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		e.func_70106_y();
		// Bow and flag are set together before writing NBT, so the saved copy loads as a ranged
		// fighter.
		e.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
		e.getEntityData().func_74757_a("RANGED:ATTACK", true);
		assertEquals(11.5, fight(e.writeToNBT(new NBTTagCompound())), 0.5, "an arrow of 5 x about 1.6, rounded up");
		assertTrue(sawArrow);
		e.getEntityData().func_74757_a("RANGED:ATTACK", false);
		// With the flag cleared and a sword equipped, the explorer must hurt the player with no
		// arrow in flight.
		e.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDarkStoneSword.item));
		assertTrue(fight(e.writeToNBT(new NBTTagCompound())) < 20);
		assertFalse(sawArrow);
	}

	/** Loads a saved explorer 8 blocks from the player and lets it fight; returns the player's health. */
	static float fight(NBTTagCompound saved) {
		// Resets the player and removes every other entity, ticking once so the removals take
		// effect before the new explorer joins.
		run("tp 0.5 4 0.5");
		player.setHealth(20);
		player.hurtResistantTime = 0;
		for (Entity x : world.loadedEntityList)
			if (x != player) x.func_70106_y();
		run("tick");
		EntityDarkGuardianExplorer.EntityCustom e = new EntityDarkGuardianExplorer.EntityCustom(world);
		world.func_72838_d(e);
		// The position is set after readFromNBT, which restores the saved position, so the
		// explorer starts 8 blocks away.
		e.readFromNBT(saved);
		e.setPosition(8.5, 4, 0.5);
		tickUntilHurt(100);
		return player.func_110143_aJ();
	}
}
