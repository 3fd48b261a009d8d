// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
    private final Rarity rarity;
    public EnumEnchantmentType field_77351_y;
    protected String name;

    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
        this.applicableEquipmentTypes = slots;
    }

    public static Enchantment func_185262_c(int id) { return REGISTRY.getObjectById(id); }
    public static int getEnchantmentID(Enchantment e) { return REGISTRY.getIDForObject(e); }
    public static Enchantment getEnchantmentByLocation(String loc) { return REGISTRY.func_82594_a(new ResourceLocation(loc)); }

    /** The stacks the entity holds or wears in this enchantment's slots. */
    public List<ItemStack> getEntityEquipment(EntityLivingBase entity) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (EntityEquipmentSlot s : applicableEquipmentTypes) {
            ItemStack stack = entity.func_184582_a(s);
            if (!stack.func_190926_b()) list.add(stack);
        }
        return list;
    }
    public Rarity getRarity() { return rarity; }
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
    public String getTranslatedName(int level) { return (name != null ? name : String.valueOf(getRegistryName())) + (level != 1 || func_77325_b() != 1 ? " " + level : ""); }
    public boolean canApply(ItemStack stack) { return field_77351_y.func_77557_a(stack.func_77973_b()); }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.func_77973_b().canApplyAtEnchantingTable(stack, this); }
    public void onEntityDamaged(EntityLivingBase user, Entity target, int level) {}
    public void onUserHurt(EntityLivingBase user, Entity attacker, int level) {}
    public boolean isTreasureEnchantment() { return false; }
    public boolean isCurse() { return false; }
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);
        private final int weight;
        Rarity(int weight) { this.weight = weight; }
        public int getWeight() { return weight; }
    }
}
