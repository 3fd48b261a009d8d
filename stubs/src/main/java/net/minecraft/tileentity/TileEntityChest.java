// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
    private final NonNullList<ItemStack> chestContents = NonNullList.withSize(27, ItemStack.field_190927_a);

    protected NonNullList<ItemStack> getItems() { return chestContents; }
}
