// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    /** Chat lines sent to everyone, for the console to print. */
    public final List<String> messages = new ArrayList<String>();

    public List<EntityPlayerMP> getPlayers() { return players; }

    public void func_148539_a(ITextComponent component) { messages.add(component.getUnformattedText()); }
}
