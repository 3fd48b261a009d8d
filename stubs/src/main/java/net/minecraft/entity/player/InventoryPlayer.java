// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
    public int currentItem;
    public EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) { this.player = player; }

    @SuppressWarnings("unchecked")
    private NonNullList<ItemStack>[] lists() { return new NonNullList[] { mainInventory, armorInventory, offHandInventory }; }
    public ItemStack getCurrentItem() { return currentItem >= 0 && currentItem < 9 ? mainInventory.get(currentItem) : ItemStack.field_190927_a; }
    public int getSizeInventory() { return 41; }
    public ItemStack getStackInSlot(int i) {
        for (NonNullList<ItemStack> l : lists()) { if (i < l.size()) return l.get(i); i -= l.size(); }
        return ItemStack.field_190927_a;
    }
    /** Merges into matching stacks, then the first empty main slot; false if something is left. */
    public boolean addItemStackToInventory(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // Merging scans the main slots from 0 only; Minecraft tries the held stack and the offhand
        // first.
        for (ItemStack s : mainInventory) {
            if (stack.func_190926_b()) break;
            if (!s.func_190926_b() && s.isStackable() && ItemStack.areItemsEqual(s, stack) && ItemStack.areItemStackTagsEqual(s, stack)) {
                int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                if (n > 0) { s.grow(n); stack.func_190918_g(n); }
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++)
            if (mainInventory.get(i).func_190926_b()) { mainInventory.set(i, stack.copy()); stack.func_190920_e(0); }
        return stack.func_190926_b();
    }
    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> l : lists())
            for (ItemStack s : l) if (!s.func_190926_b() && s.isItemEqual(stack)) return true;
        return false;
    }
    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> l : lists())
            for (int i = 0; i < l.size(); i++) if (l.get(i) == stack) { l.set(i, ItemStack.field_190927_a); return; }
    }
    /** Removes up to max (-1 all) matching items (item null any, meta -1 any, nbt null any); returns how many. */
    public int func_174925_a(Item item, int meta, int max, NBTTagCompound nbt) {
        int n = 0;
        for (NonNullList<ItemStack> l : lists())
            for (int i = 0; i < l.size(); i++) {
                ItemStack s = l.get(i);
                if (s.func_190926_b() || (item != null && s.func_77973_b() != item) || (meta > -1 && s.getMetadata() != meta)) continue;
                if (nbt != null && !nbt.equals(s.func_77978_p())) continue;
                int k = max <= 0 ? s.getCount() : Math.min(max - n, s.getCount());
                if (max == 0) { n += k; continue; }
                n += k;
                s.func_190918_g(k);
                if (s.func_190926_b()) l.set(i, ItemStack.field_190927_a);
                if (max > 0 && n >= max) return n;
            }
        return n;
    }
    /**
     * Empty here; in Minecraft it counts a change to the inventory.
     */
    public void func_70296_d() {}
    /** Ticks every held stack's item (Item.onUpdate). */
    public void decrementAnimations() {
        for (NonNullList<ItemStack> l : lists())
            for (int i = 0; i < l.size(); i++)
                if (!l.get(i).func_190926_b()) l.get(i).updateAnimation(player.field_70170_p, player, i, l == mainInventory && i == currentItem);
    }
    public void clear() { for (NonNullList<ItemStack> l : lists()) l.clear(); }
}
