// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String rawCommand);

    Map<String, ICommand> getCommands();
}
