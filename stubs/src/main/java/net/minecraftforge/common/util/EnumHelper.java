// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.common.util;

import java.lang.reflect.Constructor;

import com.google.common.base.Predicate;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;

/** The extensible types are plain classes here, so a new value is just a constructor call. */
public class EnumHelper {
    public static EnumEnchantmentType addEnchantmentType(String name, Predicate<Item> delegate) { return new EnumEnchantmentType(name, delegate); }
    public static EnumCreatureAttribute addCreatureAttribute(String name) { return new EnumCreatureAttribute(name); }
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }
    /** Builds a value of the given class through its constructor with these parameter types. */
    public static <T> T addEnum(Class<T> type, String name, Class<?>[] paramTypes, Object... values) {
        try {
            Constructor<T> c = type.getDeclaredConstructor(paramTypes);
            c.setAccessible(true);
            return c.newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot add " + name + " to " + type.getName(), e);
        }
    }
}
