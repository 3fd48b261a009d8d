// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    MinecraftServer server;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public MinecraftServer getMinecraftServerInstance() { return server; }
}
