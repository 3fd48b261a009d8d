// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

// in-process channel: a message goes through its bytes to the handler registered for its class on the receiving side
@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleNetworkWrapper {
    public final String name;
    private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        try {
            registerMessage(make(handler), message, id, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> message, int id, Side side) {
        // The id is ignored and handlers are keyed by message class, whereas Forge uses the id as
        // the message's discriminator on the wire.
        handlers.computeIfAbsent(side, k -> new HashMap<>()).put(message, handler);
    }

    private static <T> T make(Class<T> c) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    private void deliver(IMessage msg, Side side, EntityPlayerMP player) {
        IMessageHandler h = handlers.getOrDefault(side, Collections.emptyMap()).get(msg.getClass());
        if (h == null) return;
        ByteBuf buf = Unpooled.buffer();
        msg.toBytes(buf);
        try {
            msg = make(msg.getClass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        msg.fromBytes(buf);
        // The handler runs at once on the caller's thread and any reply is dropped, whereas Forge
        // runs handlers on a network thread and sends a non-null reply back.
        h.onMessage(msg, new MessageContext(side, player));
    }

    private List<EntityPlayer> players() {
        MinecraftServer s = FMLCommonHandler.instance().getMinecraftServerInstance();
        return s == null ? Collections.<EntityPlayer>emptyList() : new ArrayList<>(s.func_184103_al().getPlayers());
    }

    public void sendToAll(IMessage msg) {
        for (EntityPlayer p : players()) deliver(msg, Side.CLIENT, (EntityPlayerMP) p);
    }

    public void sendToAllAround(IMessage msg, NetworkRegistry.TargetPoint p) {
        for (EntityPlayer pl : players()) {
            double dx = pl.field_70165_t - p.x, dy = pl.field_70163_u - p.y, dz = pl.field_70161_v - p.z;
            if (pl.field_71093_bK == p.dimension && dx * dx + dy * dy + dz * dz < p.range * p.range) deliver(msg, Side.CLIENT, (EntityPlayerMP) pl);
        }
    }

    public void sendToDimension(IMessage msg, int dimension) {
        for (EntityPlayer pl : players()) if (pl.field_71093_bK == dimension) deliver(msg, Side.CLIENT, (EntityPlayerMP) pl);
    }
}
