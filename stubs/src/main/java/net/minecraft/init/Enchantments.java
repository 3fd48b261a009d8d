// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments {
    private static final EntityEquipmentSlot[] MAIN = { EntityEquipmentSlot.MAINHAND };
    public static final Enchantment field_185304_p = reg("looting", new Simple(Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, MAIN, 3));
    public static final Enchantment field_185308_t = reg("fortune", new Simple(Enchantment.Rarity.RARE, EnumEnchantmentType.DIGGER, MAIN, 3));
    public static final Enchantment field_185309_u = reg("power", new Simple(Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, MAIN, 5));
    public static final Enchantment field_185310_v = reg("punch", new Simple(Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, MAIN, 2));
    public static final Enchantment field_185311_w = reg("flame", new Simple(Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, MAIN, 1));
    public static final Enchantment field_185312_x = reg("infinity", new Simple(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.BOW, MAIN, 1));

    private static Enchantment reg(String name, Enchantment e) {
        e.func_77322_b(name).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }
    /**
     * Only the maximum level is set; enchantability costs and compatibility rules stay at
     * Enchantment's defaults, unlike Minecraft's own classes for these.
     */
    private static class Simple extends Enchantment {
        private final int maxLevel;
        Simple(Enchantment.Rarity r, EnumEnchantmentType t, EntityEquipmentSlot[] slots, int maxLevel) { super(r, t, slots); this.maxLevel = maxLevel; }
        @Override public int func_77325_b() { return maxLevel; }
    }
}
