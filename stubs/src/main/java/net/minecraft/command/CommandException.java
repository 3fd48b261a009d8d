// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message, Object... args) { super(args.length == 0 ? message : message + " " + java.util.Arrays.toString(args)); }
}
