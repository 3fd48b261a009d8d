// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    MinecraftServer server;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public MinecraftServer getMinecraftServerInstance() { return server; }
    // the integrated client and server share one process: the client side is present
    public Side getSide() { return Side.CLIENT; }
    public Side getEffectiveSide() { return Side.SERVER; }
}
