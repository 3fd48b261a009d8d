// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block block;
    public ItemBlock(Block block) { this.block = block; BLOCK_TO_ITEM.put(block, this); }
    /** Places the block against the clicked face. */
    @Override
    public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return EnumActionResult.FAIL;
        // Minecraft places into a replaceable clicked block and checks edit rights; this stub
        // always offsets and places the default state.
        BlockPos at = pos.offset(facing);
        if (!world.func_180501_a(at, block.func_176223_P(), 3)) return EnumActionResult.FAIL;
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
    @Override public String getItemStackDisplayName(ItemStack stack) {
        return getTranslationKey() != null || block.getRegistryName() == null ? super.getItemStackDisplayName(stack) : block.getRegistryName().getPath();
    }
}
