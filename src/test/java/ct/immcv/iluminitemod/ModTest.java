package ct.immcv.iluminitemod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.StandInServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/**
 * Boots the mod once through the stand-in host's loader, as the start command does, and gives
 * each test a world with only the player left in it.
 */
public abstract class ModTest {
	protected static MinecraftServer server;
	protected static WorldServer world;
	protected static EntityPlayerMP player;

	@org.junit.jupiter.api.BeforeEach
	void boot() {
		server = Loader.load();
		world = server.worlds[0];
		player = (EntityPlayerMP) world.playerEntities.get(0);
		for (Entity entity : world.loadedEntityList)
			if (entity != player)
				entity.func_70106_y();
		world.tick();
		run("gamemode survival", "time set 1000", "difficulty normal", "weather clear", "tp 0.5 4 0.5", "select 0", "sneak off");
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		player.setHealth(player.getMaxHealth());
		player.clearActivePotions();
		player.func_184602_cy();
		player.extinguish();
		player.hurtResistantTime = 0;
		player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
	}

	/** The newest living entity of the class in the world, or null. */
	protected static <T> T last(Class<T> type) {
		T found = null;
		for (Entity entity : world.loadedEntityList)
			if (type.isInstance(entity) && !entity.field_70128_L)
				found = type.cast(entity);
		return found;
	}

	/** Summons a mob with room for big hits. */
	protected static EntityLivingBase summonSturdy(String id, String at) {
		run("summon " + id + " " + at);
		EntityLivingBase mob = last(EntityLivingBase.class);
		mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		mob.setHealth(1000);
		return mob;
	}

	/** Runs console lines and returns all they printed. */
	protected static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(StandInServer.execute(line));
		return out.toString();
	}
}
