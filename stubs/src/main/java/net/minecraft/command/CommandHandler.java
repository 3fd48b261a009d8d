// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

    public ICommand registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.getAliases()) if (!commands.containsKey(alias)) commands.put(alias, command);
        return command;
    }

    public Map<String, ICommand> getCommands() { return commands; }

    /** Runs one command line; returns 1 if it ran, 0 if it was unknown, refused or failed (the reason goes to the sender). */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String line = rawCommand.trim();
        if (line.startsWith("/")) line = line.substring(1);
        // Splits on runs of whitespace, whereas Minecraft splits on single spaces and expands
        // selectors.
        String[] parts = line.split("\\s+");
        ICommand command = commands.get(parts[0]);
        if (command == null) {
            sender.sendMessage(new TextComponentString("Unknown command. Try /help for a list of commands"));
            return 0;
        }
        if (!command.checkPermission(sender.func_184102_h(), sender)) {
            sender.sendMessage(new TextComponentString("You do not have permission to use this command"));
            return 0;
        }
        try {
            command.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(parts, 1, parts.length));
            return 1;
        } catch (CommandException e) {
            sender.sendMessage(new TextComponentString(e.getMessage()));
            return 0;
        }
    }
}
