// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * Loads and saves only the position and the Items list, with no loot table or custom name, unlike
 * Minecraft's chest, which handles both.
 */
public abstract class TileEntityLockableLoot extends TileEntity {
    protected abstract NonNullList<ItemStack> getItems();

    public int getSizeInventory() { return getItems().size(); }

    public ItemStack getStackInSlot(int index) { return getItems().get(index); }

    public void func_70299_a(int index, ItemStack stack) { getItems().set(index, stack); }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        getItems().clear();
        NBTTagList list = compound.getTagList("Items", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound c = list.getCompoundTagAt(i);
            int slot = c.getByte("Slot") & 255;
            if (slot < getSizeInventory()) func_70299_a(slot, new ItemStack(c));
        }
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < getSizeInventory(); i++) {
            if (getStackInSlot(i).func_190926_b()) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.setByte("Slot", (byte) i);
            getStackInSlot(i).writeToNBT(c);
            list.appendTag(c);
        }
        compound.setTag("Items", list);
        return compound;
    }
}
