// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
    public static final CreativeTabs COMBAT = new CreativeTabs("combat") {
        @Override public ItemStack getTabIconItem() { return new ItemStack(Items.field_151031_f); }
    }.setRelevantEnchantmentTypes(EnumEnchantmentType.ALL);
    public static final CreativeTabs MISC = new CreativeTabs("misc") {
        @Override public ItemStack getTabIconItem() { return new ItemStack(Items.field_151045_i); }
    };
    public static final CreativeTabs SEARCH = new CreativeTabs("search") {
        @Override public ItemStack getTabIconItem() { return new ItemStack(Items.field_151122_aG); }
    };
    private final String tabLabel;
    private EnumEnchantmentType[] enchantmentTypes = new EnumEnchantmentType[0];
    private ItemStack icon;

    public CreativeTabs(String label) { tabLabel = label; TABS.add(this); }
    public String getTabLabel() { return tabLabel; }
    public abstract ItemStack getTabIconItem();
    public ItemStack getIconItemStack() { if (icon == null) icon = getTabIconItem(); return icon; }
    public EnumEnchantmentType[] getRelevantEnchantmentTypes() { return enchantmentTypes; }
    public CreativeTabs setRelevantEnchantmentTypes(EnumEnchantmentType... types) { enchantmentTypes = types; return this; }
    public boolean hasRelevantEnchantmentType(EnumEnchantmentType type) {
        for (EnumEnchantmentType t : enchantmentTypes) if (t == type) return true;
        return false;
    }
    /** Every registered item's stacks for this tab. */
    public void displayAllRelevantItems(NonNullList<ItemStack> list) { for (Item item : Item.REGISTRY) item.func_150895_a(this, list); }
    @Override public String toString() { return tabLabel; }
}
