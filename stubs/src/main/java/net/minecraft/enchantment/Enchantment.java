// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> REGISTRY = new RegistryNamespaced<ResourceLocation, Enchantment>();
    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    public EnumEnchantmentType field_77351_y;
    protected String name;

    /**
     * The rarity argument is dropped here, whereas Minecraft keeps it for getRarity.
     */
    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.field_77351_y = type;
        this.applicableEquipmentTypes = slots;
    }

    public static Enchantment func_185262_c(int id) { return REGISTRY.getObjectById(id); }
    public static int getEnchantmentID(Enchantment e) { return REGISTRY.getIDForObject(e); }

    public int func_77319_d() { return 1; }
    public int func_77325_b() { return 1; }
    public int func_77321_a(int level) { return 1 + level * 10; }
    public int func_77317_b(int level) { return func_77321_a(level) + 5; }
    /** Damage points this level takes off (protection enchantments). */
    public int calcModifierDamage(int level, DamageSource source) { return 0; }
    public float func_152376_a(int level, EnumCreatureAttribute creatureType) { return 0.0F; }
    public final boolean func_191560_c(Enchantment other) { return func_77326_a(other) && other.func_77326_a(this); }
    protected boolean func_77326_a(Enchantment other) { return this != other; }
    public Enchantment func_77322_b(String name) { this.name = name; return this; }
    public String getName() { return "enchantment." + name; }
    /**
     * Uses the raw name and a plain number, whereas Minecraft translates both and colours curses
     * red.
     */
    public String getTranslatedName(int level) { return (name != null ? name : String.valueOf(getRegistryName())) + (level != 1 || func_77325_b() != 1 ? " " + level : ""); }
    public boolean canApply(ItemStack stack) { return field_77351_y.func_77557_a(stack.func_77973_b()); }
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
