// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** time set <ticks|day|night>: applied to every world of the server. */
public class CommandTime extends CommandBase {
    public String func_71517_b() { return "time"; }

    public int getRequiredPermissionLevel() { return 2; }

    public String func_71518_a(ICommandSender sender) { return "/time set <value>"; }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new CommandException("Usage: " + func_71518_a(sender));
        if (!args[0].equals("set")) throw new CommandException("Usage: " + func_71518_a(sender));
        // Negative numbers pass here, whereas Minecraft requires at least 0 and also offers add
        // and query.
        long value = args[1].equals("day") ? 1000 : args[1].equals("night") ? 13000 : parseInt(args[1]);
        for (World w : server.worlds) w.setWorldTime(value);
        sender.sendMessage(new TextComponentString("Set the time to " + value));
    }
}
