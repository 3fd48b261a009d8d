// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;
    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
    public void registerServerCommand(ICommand command) { ((CommandHandler) server.func_71187_D()).registerCommand(command); }
}
