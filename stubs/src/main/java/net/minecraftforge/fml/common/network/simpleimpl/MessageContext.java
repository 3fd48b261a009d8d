// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    /** The sending player for a message to the server, the receiving one for a message to a client. */
    public final EntityPlayerMP player;
    public MessageContext(Side side, EntityPlayerMP player) { this.side = side; this.player = player; }
}
