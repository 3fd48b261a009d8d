// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        if (stack == null || stack.func_190926_b() || ench == null) return 0;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound t = list.getCompoundTagAt(i);
            if (Enchantment.func_185262_c(t.func_74765_d("id")) == ench) return t.func_74765_d("lvl");
        }
        return 0;
    }
    public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        // Always reads the item's own tag list, whereas Minecraft reads an enchanted book's stored
        // list instead.
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound t = list.getCompoundTagAt(i);
            Enchantment e = Enchantment.func_185262_c(t.func_74765_d("id"));
            if (e != null) map.put(e, (int) t.func_74765_d("lvl"));
        }
        return map;
    }
    public static float getModifierForCreature(ItemStack stack, EnumCreatureAttribute type) {
        float f = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : getEnchantments(stack).entrySet()) f += e.getKey().func_152376_a(e.getValue(), type);
        return f;
    }
    public static int getEnchantmentModifierDamage(Iterable<ItemStack> stacks, DamageSource source) {
        int n = 0;
        for (ItemStack s : stacks) for (Map.Entry<Enchantment, Integer> e : getEnchantments(s).entrySet()) n += e.getKey().calcModifierDamage(e.getValue(), source);
        return n;
    }
}
