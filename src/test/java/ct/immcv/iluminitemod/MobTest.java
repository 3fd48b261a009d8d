/*
 * Checks mod mobs in a live world: the dark guardians' equipment and drops, and the hunter
 * attacking a centinel while leaving the player alone. killByPlayer swaps the mob's random source
 * for LUCKY before a one-hit player kill, so every chance drop happens and counts come out at
 * their largest. It then lists the entities spawned after the size recorded beforehand.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.entity.EntityCentinel;
import ct.immcv.iluminitemod.item.ItemBoneSword;
import ct.immcv.iluminitemod.item.ItemDarkArmor;
import ct.immcv.iluminitemod.item.ItemDarkEcensse;
import ct.immcv.iluminitemod.item.ItemDarkSword;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;

class MobTest extends ModTest {
	/** Rolls that always pass: every drop chance and the largest drop count. */
	static final Random LUCKY = new Random() {
		// A float of 0 is below any positive chance, and n - 1 is the top of nextInt's range, 0 to
		// n - 1.
		public float nextFloat() { return 0; }
		public int nextInt(int n) { return n - 1; }
	};

	static EntityLiving summon(String line) {
		// A failed summon would leave the previous entity last, so the reply is checked first.
		assertTrue(run(line).startsWith("Summoned"));
		return (EntityLiving) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	/** Items dropped, and null for each experience orb. */
	static List<Item> killByPlayer(EntityLiving mob) {
		int from = world.loadedEntityList.size();
		mob.field_70146_Z = LUCKY;
		mob.func_70097_a(DamageSource.func_76365_a(player), 1e6F);
		List<Item> drops = new ArrayList<>();
		for (Entity e : world.loadedEntityList.subList(from, world.loadedEntityList.size()))
			drops.add(e instanceof EntityItem ? ((EntityItem) e).getItem().func_77973_b() : null);
		return drops;
	}

	@Test
	void darkGuardianWearsDarkGearHitsThePlayerAndDropsItsGear() {
		EntityLiving g = summon("summon iluminitemod:darkguardian 2.5 4 0.5");
		assertEquals(ItemDarkSword.item, g.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
		assertEquals(ItemDarkArmor.helmet, g.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertEquals(ItemDarkArmor.body, g.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertEquals(ItemDarkArmor.legs, g.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b());
		assertEquals(ItemDarkArmor.boots, g.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
		// Ten ticks are enough for the guardian, two blocks along x from the player, to strike.
		run("tick 10");
		assertSame(player, g.getLastAttackedEntity());
		assertTrue(player.func_110143_aJ() < 20);
		List<Item> drops = killByPlayer(g);
		assertTrue(g.field_70128_L);
		// The null in the list requires at least one non-item entity, such as an experience orb.
		assertTrue(drops.containsAll(Arrays.asList(ItemDarkSword.item, ItemDarkArmor.helmet, ItemDarkArmor.body, ItemDarkArmor.legs, ItemDarkArmor.boots, null)), drops::toString);
	}

	@Test
	void eliteDarkGuardianHoldsABoneSwordAndDropsDarkEssence() {
		EntityLiving g = summon("summon iluminitemod:elitedarkguardian 9 4 9");
		assertEquals(ItemBoneSword.item, g.func_184614_ca().func_77973_b());
		assertEquals(ItemDarkArmor.body, g.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		// Under LUCKY the elite must drop at least two dark essence.
		assertTrue(killByPlayer(g).stream().filter(i -> i == ItemDarkEcensse.item).count() >= 2);
	}

	@Test
	void devourerHuntsTheMobsItNamesAndLeavesThePlayer() {
		EntityLiving hunter = summon("summon iluminitemod:hunter 2.5 4 0.5");
		EntityLiving prey = summon("summon iluminitemod:centinel 5.5 4 0.5");
		run("tick 40");
		// Forty ticks give the hunter time to reach the centinel three blocks away, leaving it
		// dead or wounded.
		assertTrue(prey.field_70128_L || prey.func_110143_aJ() < prey.getMaxHealth());
		assertTrue(hunter.func_70638_az() == null || hunter.func_70638_az() instanceof EntityCentinel.EntityCustom);
		// Full player health shows the hunter never turned on the player.
		assertEquals(20, player.func_110143_aJ());
	}
}
