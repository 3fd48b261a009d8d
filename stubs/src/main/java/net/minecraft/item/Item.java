// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> REGISTRY = new RegistryNamespaced<ResourceLocation, Item>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("weapon.attackDamage".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("weapon.attackSpeed".getBytes());
    protected static Random field_77697_d = new Random();
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean bFull3D;
    private CreativeTabs tabToDisplayOn;
    private String translationKey;
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    public static int func_150891_b(Item item) { return item == null ? 0 : REGISTRY.getIDForObject(item); }
    public static Item func_150899_d(int id) { return REGISTRY.getObjectById(id); }
    public static Item func_150898_a(Block block) { Item i = BLOCK_TO_ITEM.get(block); return i == null ? Items.field_190931_a : i; }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
    public Item func_77656_e(int max) { maxDamage = max; return this; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    /**
     * Minecraft also refuses damage to items with subtypes unless they stack to 1; this stub has
     * no subtype flag.
     */
    public boolean isDamageable() { return maxDamage > 0; }
    public Item func_77664_n() { bFull3D = true; return this; }
    public Item func_77655_b(String key) { translationKey = "item." + key; return this; }
    public String getTranslationKey() { return translationKey; }
    public String getItemStackDisplayName(ItemStack stack) {
        // Minecraft shows the translated name of the item's key; this stub returns the key without
        // its first dotted part, so key "gem" gives "gem", and with no key it returns the registry
        // path.
        if (translationKey != null) return translationKey.substring(translationKey.indexOf('.') + 1);
        return getRegistryName() == null ? "?" : getRegistryName().getPath();
    }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public CreativeTabs getCreativeTab() { return tabToDisplayOn; }
    /**
     * Unlike Minecraft, this stub accepts the search tab even when the item has no tab of its own,
     * and it checks no Forge list of extra tabs.
     */
    public boolean func_194125_a(CreativeTabs tab) { return tab != null && (tab == CreativeTabs.SEARCH || tab == getCreativeTab()); }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (func_194125_a(tab)) items.add(new ItemStack(this)); }
    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
    public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
    public ItemStack onItemUseFinish(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {}
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public boolean func_77616_k(ItemStack stack) { return getItemStackLimit(stack) == 1 && isDamageable(); }
    public int func_77619_b() { return 0; }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.<String, AttributeModifier>create(); }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }
    public void setHarvestLevel(String toolClass, int level) { if (level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
    public Set<String> getToolClasses(ItemStack stack) { return Collections.unmodifiableSet(toolClasses.keySet()); }
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) { Integer l = toolClasses.get(toolClass); return l == null ? -1 : l; }

    @Override public String toString() { return String.valueOf(getRegistryName()); }

    /** Tool material: a plain class so that EnumHelper can add values. */
    public static class ToolMaterial {
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        private final String name;
        private final int harvestLevel, maxUses;
        private final float attackDamage;
        /**
         * Efficiency and enchantability are dropped here, while Minecraft's material keeps both
         * for mining speed and enchanting.
         */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.name = name; this.harvestLevel = harvestLevel; this.maxUses = maxUses;
            this.attackDamage = attackDamage;
        }
        public int getMaxUses() { return maxUses; }
        public float getAttackDamage() { return attackDamage; }
        public int getHarvestLevel() { return harvestLevel; }
        @Override public String toString() { return name; }
    }
}
