// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.enchantment;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/** A plain class (not an enum) so that EnumHelper can add values through the constructor. */
public class EnumEnchantmentType {
    /**
     * Only five types exist here, whereas Minecraft also has ALL, the per-slot armor types,
     * FISHING_ROD and WEARABLE.
     */
    public static final EnumEnchantmentType ARMOR = new EnumEnchantmentType("ARMOR", i -> i instanceof ItemArmor);
    public static final EnumEnchantmentType WEAPON = new EnumEnchantmentType("WEAPON", i -> i instanceof ItemSword);
    public static final EnumEnchantmentType DIGGER = new EnumEnchantmentType("DIGGER", i -> i instanceof ItemTool);
    public static final EnumEnchantmentType BREAKABLE = new EnumEnchantmentType("BREAKABLE", i -> i.isDamageable());
    public static final EnumEnchantmentType BOW = new EnumEnchantmentType("BOW", i -> i instanceof ItemBow);
    private final String name;
    private final Predicate<Item> delegate;

    public EnumEnchantmentType(String name, Predicate<Item> delegate) { this.name = name; this.delegate = delegate; }
    public boolean func_77557_a(Item item) { return item != null && delegate.apply(item); }
    @Override public String toString() { return name; }
}
