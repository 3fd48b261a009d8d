// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.gui;

public class GuiScreen {
    private static boolean shift, ctrl;

    public static void setKeys(boolean shiftDown, boolean ctrlDown) { shift = shiftDown; ctrl = ctrlDown; }

    public static boolean func_146272_n() { return shift; }

    public static boolean func_146271_m() { return ctrl; }
}
