// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public interface ICommand {
    String func_71517_b();

    String func_71518_a(ICommandSender sender);

    List<String> getAliases();

    void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    boolean checkPermission(MinecraftServer server, ICommandSender sender);
}
