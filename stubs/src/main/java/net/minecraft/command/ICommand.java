// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public interface ICommand {
    String getName();

    String getUsage(ICommandSender sender);

    List<String> getAliases();

    void execute(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    boolean checkPermission(MinecraftServer server, ICommandSender sender);
}
