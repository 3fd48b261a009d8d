package ct.immcv.iluminitemod;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's world flags. MapVariables are one set for all dimensions, WorldVariables one per
 * dimension. syncData marks them to be saved and sends them to every client.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class IluminitemodModVariables extends ElementsIluminitemodMod.ModElement {
	public IluminitemodModVariables(ElementsIluminitemodMod instance) {
		super(instance, 3);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		IluminitemodMod.PACKET_HANDLER.registerMessage(SyncMessage.Handler.class, SyncMessage.class, 0, Side.CLIENT);
	}

	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "iluminitemod_mapvars";
		public boolean OpenDarkDimension, OpenZeroDimension, DropSouls, Debug, boss, TargetShoot;
		public double BossHealth, TargetShootType;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String name) {
			super(name);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			OpenDarkDimension = nbt.func_74767_n("OpenDarkDimension");
			OpenZeroDimension = nbt.func_74767_n("OpenZeroDimension");
			DropSouls = nbt.func_74767_n("DropSouls");
			Debug = nbt.func_74767_n("Debug");
			boss = nbt.func_74767_n("boss");
			TargetShoot = nbt.func_74767_n("TargetShoot");
			BossHealth = nbt.func_74769_h("BossHealth");
			TargetShootType = nbt.func_74769_h("TargetShootType");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("OpenDarkDimension", OpenDarkDimension);
			nbt.func_74757_a("OpenZeroDimension", OpenZeroDimension);
			nbt.func_74757_a("DropSouls", DropSouls);
			nbt.func_74757_a("Debug", Debug);
			nbt.func_74757_a("boss", boss);
			nbt.func_74757_a("TargetShoot", TargetShoot);
			nbt.func_74780_a("BossHealth", BossHealth);
			nbt.func_74780_a("TargetShootType", TargetShootType);
			return nbt;
		}

		public void syncData(World world) {
			this.func_76185_a();
			if (!world.field_72995_K)
				IluminitemodMod.PACKET_HANDLER.sendToAll(new SyncMessage(0, this));
		}

		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "iluminitemod_worldvars";
		public boolean illusion;

		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String name) {
			super(name);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			illusion = nbt.func_74767_n("illusion");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("illusion", illusion);
			return nbt;
		}

		public void syncData(World world) {
			this.func_76185_a();
			if (!world.field_72995_K)
				IluminitemodMod.PACKET_HANDLER.sendToDimension(new SyncMessage(1, this), world.field_73011_w.getDimension());
		}

		public static WorldVariables get(World world) {
			WorldVariables instance = (WorldVariables) world.getPerWorldStorage().func_75742_a(WorldVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new WorldVariables();
				world.getPerWorldStorage().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	/**
	 * Sends one set of flags: type 0 is the map set, 1 the world set.
	 */
	public static class SyncMessage implements IMessage {
		int type;
		NBTTagCompound data = new NBTTagCompound();

		public SyncMessage() {
		}

		public SyncMessage(int type, WorldSavedData data) {
			this.type = type;
			data.func_189551_b(this.data);
		}

		/**
		 * Every flag is a boolean or a double, so each key travels as a double; NBT reads a
		 * boolean back from any number tag.
		 */
		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(type);
			buf.writeInt(data.func_150296_c().size());
			for (String key : data.func_150296_c()) {
				byte[] name = key.getBytes(StandardCharsets.UTF_8);
				buf.writeInt(name.length);
				buf.writeBytes(name);
				buf.writeDouble(data.func_74769_h(key));
			}
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			type = buf.readInt();
			for (int i = buf.readInt(); i > 0; i--) {
				byte[] name = new byte[buf.readInt()];
				buf.readBytes(name);
				data.func_74780_a(new String(name, StandardCharsets.UTF_8), buf.readDouble());
			}
		}

		public static class Handler implements IMessageHandler<SyncMessage, IMessage> {
			@Override
			public IMessage onMessage(SyncMessage message, MessageContext context) {
				World world = Minecraft.func_71410_x().field_71441_e;
				(message.type == 0 ? MapVariables.get(world) : WorldVariables.get(world)).func_76184_a(message.data);
				return null;
			}
		}
	}
}
