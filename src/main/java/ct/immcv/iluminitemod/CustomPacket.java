package ct.immcv.iluminitemod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomPacket extends ElementsIluminitemodMod.ModElement {
	public CustomPacket(ElementsIluminitemodMod instance) {
		super(instance, 2);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		IluminitemodMod.PACKET_HANDLER.registerMessage(ParticlePacket.Handler.class, ParticlePacket.class, CustomIProxy.DISCRIMINATOR, Side.CLIENT);
	}

	/**
	 * Carries a particle by its type id, so the client looks the type up in ModParticles.PARTICLES.
	 */
	public static class ParticlePacket implements IMessage {
		private int id;
		private double x, y, z, sx, sy, sz;

		public ParticlePacket() {
		}

		public ParticlePacket(EnumParticleTypes particle, double x, double y, double z, double sx, double sy, double sz) {
			this.id = particle.func_179348_c();
			this.x = x;
			this.y = y;
			this.z = z;
			this.sx = sx;
			this.sy = sy;
			this.sz = sz;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(id);
			for (double value : new double[] {x, y, z, sx, sy, sz})
				buf.writeDouble(value);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			id = buf.readInt();
			x = buf.readDouble();
			y = buf.readDouble();
			z = buf.readDouble();
			sx = buf.readDouble();
			sy = buf.readDouble();
			sz = buf.readDouble();
		}

		public static class Handler implements IMessageHandler<ParticlePacket, IMessage> {
			@Override
			public IMessage onMessage(ParticlePacket message, MessageContext context) {
				EnumParticleTypes particle = ModParticles.PARTICLES.get(message.id);
				Minecraft.func_71410_x().field_71452_i.func_178927_a(particle.func_179348_c(), message.x, message.y, message.z,
						message.sx, message.sy, message.sz);
				return null;
			}
		}
	}
}
