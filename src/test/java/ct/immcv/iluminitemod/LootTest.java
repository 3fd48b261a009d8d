/*
 * Tests the mod's entity and block drops and the world flags that gate them, by killing mobs in
 * one player hit and counting what spawns afterwards. Every test first closes the dark and zero
 * dimensions and turns soul drops off in the MapVariables kept with the world. drops() reads only
 * entities added after a recorded list size, sums item counts by registry path and counts
 * experience orbs under "orbs". Tests that need certain chance drops hold a Looting 17 sword.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.IluminitemodModVariables.MapVariables;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LootTest extends ModTest {
	MapVariables vars;

	@BeforeEach
	void closeDimensions() {
		vars = MapVariables.get(world);
		// With all three flags off at the start, each test turns on only what it checks.
		vars.OpenDarkDimension = vars.OpenZeroDimension = vars.DropSouls = false;
	}

	/** Looting 17 adds 85 points: every chance of 15% or more is certain. */
	static void holdLootingSword() {
		run("give minecraft:iron_sword");
		player.func_184614_ca().func_77966_a(Enchantments.field_185304_p, 17);
	}

	static EntityLivingBase summon(String id) {
		run("summon " + id);
		// The summoned mob is the last entry of the loaded-entity list.
		return (EntityLivingBase) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	static Map<String, Integer> kill(EntityLivingBase mob) {
		// Recording the list size before the kill lets drops() count only what this death spawned.
		int from = world.loadedEntityList.size();
		mob.func_70097_a(DamageSource.func_76365_a(player), 1e6F);
		return drops(from);
	}

	static Map<String, Integer> kill(String id) {
		return kill(summon(id));
	}

	/** Items (by path) and orbs spawned since the entity list had that size. */
	static Map<String, Integer> drops(int from) {
		Map<String, Integer> drops = new HashMap<>();
		for (Entity e : world.loadedEntityList.subList(from, world.loadedEntityList.size()))
			if (e instanceof EntityItem && !((EntityItem) e).getItem().func_190926_b())
				drops.merge(((EntityItem) e).getItem().func_77973_b().getRegistryName().getPath(), ((EntityItem) e).getItem().getCount(), Integer::sum);
			else if (e instanceof EntityXPOrb)
				drops.merge("orbs", 1, Integer::sum);
		return drops;
	}

	@Test
	void odCommandTogglesTheDimensionLoot() {
		// With the dimensions closed the shadow phantom drops no essence; od opens them and sets
		// the player's 3Step tag, and a second od clears everything again.
		assertNull(kill("iluminitemod:shadowphantom").get("phantomessence"));
		assertTrue(run("od").contains("Dimensions Are Open"));
		assertTrue(vars.OpenDarkDimension && vars.OpenZeroDimension && vars.DropSouls && player.getEntityData().func_74767_n("3Step"));
		// The data command shows the three flags written as bytes.
		assertTrue(run("data").contains("OpenDarkDimension:1b,OpenZeroDimension:1b,DropSouls:1b"));
		assertEquals(1, kill("iluminitemod:shadowphantom").get("phantomessence"));
		assertTrue(run("od").contains("Dimensions Are Close"));
		assertFalse(vars.OpenDarkDimension || vars.OpenZeroDimension || vars.DropSouls || player.getEntityData().func_74767_n("3Step"));
		assertNull(kill("iluminitemod:shadowphantom").get("phantomessence"));
	}

	@Test
	void soulsByBaseClassWhileAllowedAndCapped() {
		holdLootingSword();
		// Souls drop only while DropSouls is on; a pig gives the living soul and a zombie the dark
		// one, never both.
		assertNull(kill("minecraft:pig").get("soulliving"));
		vars.DropSouls = true;
		Map<String, Integer> pig = kill("minecraft:pig"), zombie = kill("minecraft:zombie");
		assertEquals(1, pig.get("soulliving"));
		assertNull(pig.get("souldarkness"));
		assertEquals(1, zombie.get("souldarkness"));
		assertNull(zombie.get("soulliving"));
	}

	@Test
	void chanceDropsYieldAtLeastOneItem() {
		// 99.9999999 percent is just short of certain, and the kill must still yield a whole arrow
		// rather than none.
		CustomLoot.LootEntity loot = new CustomLoot.LootEntity(EntityPig.class).add(Items.field_151032_g, 99.9999999, 1);
		ModLoots.ENTITY_LOOTS.add(loot);
		try {
			assertEquals(1, kill("minecraft:pig").get("arrow"));
		} finally {
			// Removing the entry from the shared loot list keeps pig arrow drops out of later
			// tests.
			ModLoots.ENTITY_LOOTS.remove(loot);
		}
	}

	@Test
	void tearsSplitDayNightRainAndThunder() {
		holdLootingSword();
		Map<String, Integer> day = kill("minecraft:pig");
		assertEquals(1, day.get("tearoftheday"));
		assertNull(day.get("tearofthenight"));
		assertNull(day.get("raintear"));
		// Time 13000 is night, so the day tear gives way to the night tear, and rain adds the rain
		// tear; thunder keeps it.
		run("time set 13000", "weather rain");
		Map<String, Integer> rain = kill("minecraft:pig");
		assertEquals(1, rain.get("tearofthenight"));
		assertNull(rain.get("tearoftheday"));
		assertEquals(1, rain.get("raintear"));
		run("weather thunder");
		assertEquals(1, kill("minecraft:pig").get("raintear"));
	}

	@Test
	void burningAndHeldItemConditions() {
		holdLootingSword();
		Map<String, Integer> raw = kill("iluminitemod:darkpig");
		assertTrue(raw.containsKey("darkporkchop") && !raw.containsKey("coockeddarkporkchop"));
		EntityLivingBase pig = summon("iluminitemod:darkpig");
		pig.func_70015_d(5);
		// The burning pig drops the cooked chop instead of the raw one.
		Map<String, Integer> cooked = kill(pig);
		assertTrue(cooked.containsKey("coockeddarkporkchop") && !cooked.containsKey("darkporkchop"));
		EntityLivingBase explorer = summon("iluminitemod:dark_guardian_explorer");
		explorer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		assertTrue(kill(explorer).containsKey("arrow"));
		explorer = summon("iluminitemod:dark_guardian_explorer");
		// The explorer drops an arrow only while it holds the bow; with an empty main hand it
		// drops none.
		explorer.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertFalse(kill(explorer).containsKey("arrow"));
	}

	static Map<String, Integer> breakOre() {
		run("setblock 0 5 2 iluminitemod:elementore");
		// The size is taken after setblock, so only what the break spawns is counted.
		int from = world.loadedEntityList.size();
		run("break 0 5 2");
		return drops(from);
	}

	@Test
	void oreDropsByHarvestLevelFortuneAndSmelting() {
		Map<String, Integer> hand = breakOre();
		// Broken by hand the ore gives no element and at most two orbs; an iron pickaxe gives one
		// to three elements plus dust, but no pure element.
		assertEquals(null, hand.get("element"));
		assertTrue(hand.getOrDefault("orbs", 0) <= 2);
		run("give minecraft:iron_pickaxe");
		Map<String, Integer> plain = breakOre();
		assertTrue(plain.get("element") >= 1 && plain.get("element") <= 3 && plain.containsKey("elementdust"));
		assertNull(plain.get("elementpure"));
		// Fortune 10 pushes the yield to at least 10.
		player.func_184614_ca().func_77966_a(Enchantments.field_185308_t, 10);
		assertTrue(breakOre().get("element") >= 10);
		// Slot 1 is empty, so the solar pickaxe with smelting becomes the held item and its pure
		// element replaces the plain drop.
		run("select 1", "give iluminitemod:solarpickaxe", "enchant iluminitemod:smelting");
		Map<String, Integer> smelted = breakOre();
		assertTrue(smelted.containsKey("elementpure") && !smelted.containsKey("element"));
		run("gamemode creative");
		assertTrue(breakOre().isEmpty());
	}

	@Test
	void flagsSurviveTheSyncMessageAndTheSave() {
		vars.BossHealth = 7.5;
		vars.TargetShoot = true;
		vars.syncData(world);
		ByteBuf buf = Unpooled.buffer();
		// Encoding into a buffer and decoding into a fresh message copies the network sync; the
		// second copy comes from the world's save data, and both must keep BossHealth and the
		// flags.
		new IluminitemodModVariables.SyncMessage(0, vars).toBytes(buf);
		IluminitemodModVariables.SyncMessage received = new IluminitemodModVariables.SyncMessage();
		received.fromBytes(buf);
		MapVariables synced = new MapVariables(MapVariables.DATA_NAME), loaded = new MapVariables(MapVariables.DATA_NAME);
		synced.func_76184_a(received.data);
		loaded.func_76184_a(world.func_175693_T().saveAllData().getCompoundTag(MapVariables.DATA_NAME));
		for (MapVariables v : new MapVariables[] {synced, loaded}) {
			assertTrue(v.TargetShoot && !v.DropSouls);
			assertEquals(7.5, v.BossHealth);
		}
	}
}
