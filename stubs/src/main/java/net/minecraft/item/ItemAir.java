// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of the empty stack. */
public class ItemAir extends Item {
    public ItemAir(Block block) { if (block != null) BLOCK_TO_ITEM.put(block, this); }
}
