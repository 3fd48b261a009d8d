/*
 * Drives the mod's procedures, either through world actions or by calling them directly: tagging
 * mobs as they join, the explorer's random tool surviving reloads, sneak right-click upgrades of
 * machine blocks, the boss-death reward and the structure chest. Procedures that take a dependency
 * map get it from at(), which gives x, y, z and world for the block at AT. block() and done() read
 * back the results as a registry path and an advancement's completion.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.*;

import ct.immcv.iluminitemod.IluminitemodModVariables.MapVariables;
import ct.immcv.iluminitemod.entity.EntityDarkGuardianExplorer;
import ct.immcv.iluminitemod.procedure.ProcedureBossPoducerDeath;
import ct.immcv.iluminitemod.procedure.ProcedureEZSCProducer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ProcedureTest extends ModTest {
	static final BlockPos AT = new BlockPos(0, 4, 2);

	@Test
	void joiningMobsAreTaggedAndTheExplorerArmed() {
		run("summon iluminitemod:darkguardian");
		// Only the dark guardian gets the phantom tag; the dark skeleton joins without it.
		assertTrue(last().getEntityData().func_74767_n("phantom"));
		run("summon iluminitemod:darkskeleton");
		assertFalse(last().getEntityData().func_74767_n("phantom"));
		EntityDarkGuardianExplorer.EntityCustom explorer = new EntityDarkGuardianExplorer.EntityCustom(world);
		// Adding the explorer to the world arms it with one of the dark tools listed below.
		world.func_72838_d(explorer);
		assertTrue(Arrays.asList("darkstonesword", "darkwoodsword", "darkwoodpickaxe", "darkwoodaxe", "darkwoodshovel", "darkwoodhoe")
				.contains(explorer.func_184614_ca().func_77973_b().getRegistryName().getPath()));
		explorer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		NBTTagCompound saved = explorer.writeToNBT(new NBTTagCompound());
		// A reload that picked the tool again would replace the bow, which is not among the dark
		// tools; the ten rounds repeat that check.
		for (int i = 0; i < 10; i++) {
			EntityDarkGuardianExplorer.EntityCustom loaded = new EntityDarkGuardianExplorer.EntityCustom(world);
			loaded.readFromNBT(saved);
			world.func_72838_d(loaded);
			assertEquals(Items.field_151031_f, loaded.func_184614_ca().func_77973_b(), "a reload keeps the saved tool");
		}
	}

	static Entity last() {
		return world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	static String block() {
		return world.func_180495_p(AT).func_177230_c().getRegistryName().getPath();
	}

	static boolean done(String advancement) {
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("iluminitemod", advancement))).func_192105_a();
	}

	/** Right-clicks the block, holding the updater. */
	static String upgrade(String from, String updater) {
		// The inventory is cleared so the updater lands in the held slot before the click.
		world.func_180501_a(AT, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iluminitemod", from)).func_176223_P(), 3);
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		run("give iluminitemod:" + updater, "rightclick 0 4 2");
		return block();
	}

	@Test
	void sneakRightClickUpgradesEachTierWithItsUpdater() {
		// Without sneaking, the click leaves the table as it is and keeps the updater.
		assertEquals("energytabled", upgrade("energytabled", "tableupdater"));
		assertFalse(player.func_184614_ca().func_190926_b());
		run("sneak on");
		// Sneaking with the wrong updater changes nothing; the matching one is used up, swaps the
		// block and grants that tier's advancement.
		assertEquals("energytabled", upgrade("energytabled", "founderupdater"));
		assertEquals("avancedenergytable", upgrade("energytabled", "tableupdater"));
		assertTrue(player.func_184614_ca().func_190926_b() && done("energy_table_2_ad"));
		assertEquals("energytableavancedon", upgrade("avancedenergytable", "tableupdateradvanced"));
		assertTrue(done("energy_table_3_ad"));
		assertEquals("improvingenergytableoff", upgrade("energytableoff", "tableupdater"));
		assertEquals("energytableavanced", upgrade("improvingenergytableoff", "tableupdateradvanced"));
		// The advanced updater does nothing to the founder, which upgrades only with its own
		// updater.
		assertEquals("avancedfounder", upgrade("avancedfounder", "tableupdateradvanced"));
		assertEquals("avancedfounder", upgrade("founder", "founderupdater"));
		run("gamemode creative");
		// In creative the upgrade still happens, but the updater is not used up.
		assertEquals("avancedmelter", upgrade("avancedfounder", "founderupdateradvanced"));
		assertFalse(player.func_184614_ca().func_190926_b());
	}

	static Map<String, Object> at() {
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", 0);
		deps.put("y", 4);
		deps.put("z", 2);
		deps.put("world", world);
		return deps;
	}

	@Test
	void bossDeathResetsFlagsAndFillsAChestByDifficulty() {
		MapVariables vars = MapVariables.get(world);
		// All boss flags are set first so that the death procedure can be seen clearing them.
		vars.boss = vars.TargetShoot = true;
		vars.BossHealth = 300;
		IluminitemodModVariables.WorldVariables.get(world).illusion = true;
		// The spot is made air, so the chest read later is the one the procedure filled.
		run("time set 13000", "weather rain", "setblock 0 4 2 minecraft:air");
		int from = world.loadedEntityList.size();
		ProcedureBossPoducerDeath.executeProcedure(at());
		assertFalse(vars.boss || vars.TargetShoot || IluminitemodModVariables.WorldVariables.get(world).illusion);
		assertEquals(0, vars.BossHealth);
		// The reward is exactly 30 experience orbs among the entities the procedure spawned.
		assertEquals(30, world.loadedEntityList.subList(from, world.loadedEntityList.size()).stream().filter(e -> e instanceof EntityXPOrb).count());
		// The procedure sets the clock back to 1000 within the day and stops the rain set just
		// before.
		assertEquals(1000, world.func_72820_D() % 24000);
		assertFalse(world.func_72896_J());
		String normal = run("chest 0 4 2");
		// On normal difficulty the chest holds mod items, but none of the three top-tier ones
		// checked here.
		assertTrue(normal.contains("iluminitemod:") && !normal.contains("supergolemarmor") && !normal.contains("xstar") && !normal.contains("metironitenebulaedge"));
	}

	@Test
	void structureChestFillsUnlessDebug() {
		run("setblock 0 4 2 minecraft:air");
		MapVariables.get(world).Debug = true;
		// With Debug on, the procedure leaves the spot as air; with it off, it fills a chest with
		// at least one slot.
		ProcedureEZSCProducer.executeProcedure(at());
		assertEquals("air", block());
		MapVariables.get(world).Debug = false;
		ProcedureEZSCProducer.executeProcedure(at());
		assertTrue(run("chest 0 4 2").contains("slot "));
	}
}
