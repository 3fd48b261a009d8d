// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** time set <ticks|day|night>, time add <ticks>: applied to every world of the server. */
public class CommandTime extends CommandBase {
    public String getName() { return "time"; }

    public int getRequiredPermissionLevel() { return 2; }

    public String getUsage(ICommandSender sender) { return "/time <set|add> <value>"; }

    public void execute(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new CommandException("Usage: " + getUsage(sender));
        World[] worlds = server != null && server.worlds.length > 0 ? server.worlds : new World[] {sender.func_130014_f_()};
        if (!args[0].equals("set") && !args[0].equals("add")) throw new CommandException("Usage: " + getUsage(sender));
        long value = args[1].equals("day") ? 1000 : args[1].equals("night") ? 13000 : parseInt(args[1]);
        for (World w : worlds) w.setWorldTime(args[0].equals("add") ? w.func_72820_D() + value : value);
        sender.sendMessage(new TextComponentString((args[0].equals("add") ? "Added " + value + " to the time" : "Set the time to " + value)));
    }
}
