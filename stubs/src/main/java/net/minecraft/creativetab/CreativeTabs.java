// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.creativetab;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final CreativeTabs SEARCH = new CreativeTabs("search") {
        @Override public ItemStack func_78016_d() { return new ItemStack(Items.field_151122_aG); }
    };
    private final String tabLabel;
    private EnumEnchantmentType[] enchantmentTypes = new EnumEnchantmentType[0];

    /**
     * Nothing is registered here, whereas Forge's constructor adds the tab to the global tab array
     * with the next index.
     */
    public CreativeTabs(String label) { tabLabel = label; }
    public String getTabLabel() { return tabLabel; }
    public abstract ItemStack func_78016_d();
    public CreativeTabs func_111229_a(EnumEnchantmentType... types) { enchantmentTypes = types; return this; }
    @Override public String toString() { return tabLabel; }
}
