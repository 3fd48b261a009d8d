// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler {
    public ServerCommandManager(MinecraftServer server) { registerCommand(new CommandTime()); }
}
