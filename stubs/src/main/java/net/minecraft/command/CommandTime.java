// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** time set <ticks|day|night>: applied to every world of the server. */
public class CommandTime extends CommandBase {
    public String getName() { return "time"; }

    public int getRequiredPermissionLevel() { return 2; }

    public String getUsage(ICommandSender sender) { return "/time set <value>"; }

    public void execute(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new CommandException("Usage: " + getUsage(sender));
        if (!args[0].equals("set")) throw new CommandException("Usage: " + getUsage(sender));
        long value = args[1].equals("day") ? 1000 : args[1].equals("night") ? 13000 : parseInt(args[1]);
        for (World w : server.worlds) w.setWorldTime(value);
        sender.sendMessage(new TextComponentString("Set the time to " + value));
    }
}
