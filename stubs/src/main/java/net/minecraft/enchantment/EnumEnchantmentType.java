// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/** A plain class (not an enum) so that EnumHelper can add values through the constructor. */
public class EnumEnchantmentType {
    private static final List<EnumEnchantmentType> VALUES = new ArrayList<EnumEnchantmentType>();
    public static final EnumEnchantmentType ALL = new EnumEnchantmentType("ALL", i -> true);
    public static final EnumEnchantmentType ARMOR = new EnumEnchantmentType("ARMOR", i -> i instanceof ItemArmor);
    public static final EnumEnchantmentType ARMOR_FEET = armor("ARMOR_FEET", EntityEquipmentSlot.FEET);
    public static final EnumEnchantmentType ARMOR_LEGS = armor("ARMOR_LEGS", EntityEquipmentSlot.LEGS);
    public static final EnumEnchantmentType ARMOR_CHEST = armor("ARMOR_CHEST", EntityEquipmentSlot.CHEST);
    public static final EnumEnchantmentType ARMOR_HEAD = armor("ARMOR_HEAD", EntityEquipmentSlot.HEAD);
    public static final EnumEnchantmentType WEAPON = new EnumEnchantmentType("WEAPON", i -> i instanceof ItemSword);
    public static final EnumEnchantmentType DIGGER = new EnumEnchantmentType("DIGGER", i -> i instanceof ItemTool);
    public static final EnumEnchantmentType BREAKABLE = new EnumEnchantmentType("BREAKABLE", i -> i.isDamageable());
    public static final EnumEnchantmentType BOW = new EnumEnchantmentType("BOW", i -> i instanceof ItemBow);
    public static final EnumEnchantmentType WEARABLE = new EnumEnchantmentType("WEARABLE", i -> i instanceof ItemArmor);
    private final String name;
    private final Predicate<Item> delegate;

    public EnumEnchantmentType(String name, Predicate<Item> delegate) { this.name = name; this.delegate = delegate; VALUES.add(this); }
    private static EnumEnchantmentType armor(String name, EntityEquipmentSlot slot) {
        return new EnumEnchantmentType(name, i -> i instanceof ItemArmor && ((ItemArmor) i).armorType == slot);
    }
    public boolean func_77557_a(Item item) { return item != null && delegate.apply(item); }
    public String name() { return name; }
    public static EnumEnchantmentType[] values() { return VALUES.toArray(new EnumEnchantmentType[0]); }
    @Override public String toString() { return name; }
}
