// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    public int getRequiredPermissionLevel() { return 4; }

    public List<String> getAliases() { return Collections.<String>emptyList(); }

    public boolean checkPermission(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(getRequiredPermissionLevel(), func_71517_b()); }

    public static int parseInt(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // This gives plain text, whereas Minecraft throws its number-invalid subclass with a
            // translation key.
            throw new CommandException("'" + input + "' is not a valid number");
        }
    }
}
