/*
 * Tests the mod's creepers. The fuse counts up near the player and back down once the player
 * leaves, and falls add to it without setting it off. Saved fuse state loads correctly, and a
 * powered blast does double damage and drops a head. fuse() turns the flash intensity at partial
 * tick 1 into a tick count, so fuse states compare as whole numbers.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.CustomCreeper.EntityCustomCreeper;
import ct.immcv.iluminitemod.entity.EntityDarkCreeper;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class CreeperTest extends ModTest {
	static EntityCustomCreeper creeper(String id, double x, double y, double z) {
		return (EntityCustomCreeper) MobTest.summon("summon iluminitemod:" + id + " " + x + " " + y + " " + z);
	}

	static float fuse(EntityCustomCreeper c) {
		// The factor of 28 turns intensity back into ticks: 30 ticks beside the player read as 29,
		// and the next tick explodes.
		return c.getCreeperFlashIntensity(1) * 28;
	}

	@Test
	void creeperSwellsNearThePlayerAndExplodes() {
		EntityCustomCreeper c = creeper("ilmenitacreeper", 2, 4, 0.5);
		run("tick 30");
		assertEquals(29, fuse(c));
		assertFalse(c.field_70128_L);
		run("tick");
		assertTrue(c.field_70128_L);
		assertTrue(player.func_110143_aJ() < 20);
	}

	@Test
	void fuseShrinksWhenThePlayerLeaves() {
		EntityCustomCreeper c = creeper("darkcreeper", 2, 4, 0.5);
		run("tick 20");
		assertEquals(19, fuse(c));
		run("tp 40 4 40", "tick 3");
		// Three ticks after the player moves far away, the count has dropped by one; 30 more bring
		// it to 0, with the creeper still alive.
		assertEquals(18, fuse(c));
		run("tick 30");
		assertEquals(0, fuse(c));
		assertFalse(c.field_70128_L);
	}

	@Test
	void fallAddsToTheFuseButNeverDetonates() {
		EntityCustomCreeper low = creeper("darkcreeper", 30, 4, 30), high = creeper("darkcreeper", -30, 24, -30);
		low.func_180430_e(4, 1);
		assertEquals(6, fuse(low), "4 blocks add 6 ticks");
		// The high creeper falls 20 blocks but its count stops at 25; 40 ticks later it is back at
		// 0 and still alive.
		while (!high.onGround)
			run("tick");
		assertEquals(25, fuse(high), "capped 5 below the fuse of 30");
		run("tick 40");
		assertFalse(high.field_70128_L);
		assertEquals(0, fuse(high));
	}

	@Test
	void savedFuseIgnitionAndPowerAreLoaded() {
		NBTTagCompound nbt = creeper("darkcreeper", 30, 4, 30).writeToNBT(new NBTTagCompound());
		assertEquals(30, nbt.func_74765_d("Fuse"));
		assertFalse(nbt.func_74767_n("powered"));
		// With Fuse 3 and ignited set, the creeper blows on the fourth tick even with no target
		// near.
		nbt.func_74777_a("Fuse", (short) 3);
		nbt.func_74757_a("ignited", true);
		nbt.func_74757_a("powered", true);
		EntityCustomCreeper c = new EntityDarkCreeper.EntityCustom(world);
		c.readFromNBT(nbt);
		world.func_72838_d(c);
		assertTrue(c.getPowered());
		run("tick 3");
		assertFalse(c.field_70128_L);
		run("tick");
		assertTrue(c.field_70128_L, "an ignited creeper swells with no target");
	}

	@Test
	void poweredCreeperScalesItsBlastAndItsKillsDropHeads() {
		run("difficulty hard");
		for (boolean powered : new boolean[] { false, true }) {
			EntityCustomCreeper c = creeper("darkcreeper", 20, 4, 20);
			// The tough zombie 2 blocks away has 100 health so it survives to show the damage:
			// unpowered it loses 13 x 2.25 = 29.25, and powered it loses twice that, 58.5.
			EntityLiving tough = MobTest.summon("summon minecraft:zombie 22 4 20"), zombie = MobTest.summon("summon minecraft:zombie 20 4 21");
			tough.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			tough.setHealth(100);
			c.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
			if (powered)
				c.func_70077_a(new EntityLightningBolt(world, 20, 4, 20, true));
			c.ignite();
			run("tick 31");
			assertTrue(c.field_70128_L && zombie.field_70128_L);
			// (damage 10 - distance 2 + 5) * power * (hard 3 - 0.75)
			assertEquals(powered ? 41.5 : 70.75, tough.func_110143_aJ(), 1e-4);
			boolean head = false, cloud = false;
			for (Object e : world.loadedEntityList) {
				// A skull item with metadata 2 must drop only in the powered round, while a
				// lingering cloud appears in both rounds.
				head |= e instanceof EntityItem && ((EntityItem) e).getItem().func_77973_b() == Items.field_151144_bL && ((EntityItem) e).getItem().getMetadata() == 2;
				cloud |= e instanceof EntityAreaEffectCloud;
			}
			assertEquals(powered, head);
			assertTrue(cloud);
			// Kills the survivor and ticks so the next round starts with only its own mobs.
			run("kill #" + tough.getEntityId(), "tick");
		}
	}
}
