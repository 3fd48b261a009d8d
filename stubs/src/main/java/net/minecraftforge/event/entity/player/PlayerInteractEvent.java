// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;

    protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
        super(player);
        this.hand = hand; this.pos = pos;
    }
    public BlockPos getPos() { return pos; }
    public World getWorld() { return getEntityPlayer().field_70170_p; }

    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Face and hitVec are dropped here; Forge keeps them for getFace and getHitVec.
         */
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, hand, pos); }
    }
}
