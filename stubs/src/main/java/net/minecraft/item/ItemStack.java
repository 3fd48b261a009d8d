// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; stackSize = count; itemDamage = Math.max(0, meta); }
    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int count) { this(block, count, 0); }
    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
    public ItemStack(NBTTagCompound nbt) {
        this(Item.REGISTRY.func_82594_a(new ResourceLocation(nbt.getString("id"))), nbt.getByte("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) stackTagCompound = nbt.getCompoundTag("tag").copy();
    }
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.setString("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.setByte("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.setTag("tag", stackTagCompound.copy());
        return nbt;
    }

    /**
     * Minecraft also treats damage below -32768 or above 65535 as empty; this stub checks only the
     * item, air and the count.
     */
    public boolean func_190926_b() { return this == field_190927_a || item == null || item instanceof ItemAir || stackSize <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int getCount() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int count) { stackSize = count; }
    public void grow(int n) { stackSize += n; }
    public void func_190918_g(int n) { stackSize -= n; }
    public int getMaxStackSize() { return func_77973_b().getItemStackLimit(this); }
    public boolean isStackable() { return getMaxStackSize() > 1 && (!isItemStackDamageable() || !isItemDamaged()); }
    public int getMetadata() { return itemDamage; }
    public int getItemDamage() { return itemDamage; }
    public int getMaxDamage() { return func_77973_b().getMaxDamage(this); }
    /**
     * Minecraft also returns false when the tag sets Unbreakable; this stub ignores that tag.
     */
    public boolean isItemStackDamageable() { return !func_190926_b() && func_77973_b().isDamageable(); }
    public boolean isItemDamaged() { return isItemStackDamageable() && itemDamage > 0; }

    /** Adds damage; breaks past the max. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d || !isItemStackDamageable()) return;
        // Unlike Minecraft, Unbreaking never spares a point of damage here, and breaking gives no
        // effect or stat.
        itemDamage += amount;
        if (itemDamage > getMaxDamage()) { func_190918_g(1); itemDamage = 0; }
    }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
    public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(NBTTagCompound nbt) { stackTagCompound = nbt; }
    public NBTTagList func_77986_q() { return stackTagCompound == null ? new NBTTagList() : stackTagCompound.getTagList("ench", 10); }
    public boolean func_77948_v() { return func_77986_q().tagCount() > 0; }
    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.setTag("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) Enchantment.getEnchantmentID(ench));
        // Minecraft casts the level through a byte first, so 200 is stored as -56; here it is kept
        // as 200.
        e.func_74777_a("lvl", (short) level);
        stackTagCompound.getTagList("ench", 10).appendTag(e);
    }

    /**
     * Minecraft shows a custom display name from the tag when one is set; this stub always asks
     * the item.
     */
    public String getDisplayName() { return func_77973_b().getItemStackDisplayName(this); }

    /** Tooltip lines: name, the item's own lines, then one line per enchantment. */
    public List<String> getTooltip(EntityPlayer player, ITooltipFlag flag) {
        List<String> list = new ArrayList<String>();
        list.add(getDisplayName());
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
        for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.getEnchantments(this).entrySet()) list.add(e.getKey().getTranslatedName(e.getValue()));
        return list;
    }

    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    /** Right click with this stack; nothing while the item is on cooldown. */
    public ActionResult<ItemStack> useItemRightClick(World world, EntityPlayer player, EnumHand hand) {
        // Minecraft's method only hands the click to the item; this cooldown check is extra.
        if (player.func_184811_cZ().hasCooldown(func_77973_b())) return new ActionResult<ItemStack>(EnumActionResult.PASS, this);
        return func_77973_b().func_77659_a(world, player, hand);
    }
    public ItemStack onItemUseFinish(World world, EntityLivingBase entity) { return func_77973_b().onItemUseFinish(this, world, entity); }
    public void hitEntity(EntityLivingBase target, EntityPlayer player) { func_77973_b().func_77644_a(this, target, player); }
    public void updateAnimation(World world, Entity entity, int slot, boolean selected) { func_77973_b().func_77663_a(this, world, entity, slot, selected); }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot) { return func_77973_b().getAttributeModifiers(slot, this); }

    public ItemStack copy() {
        ItemStack s = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) s.stackTagCompound = stackTagCompound.copy();
        return s;
    }
    public boolean isItemEqual(ItemStack o) { return !o.func_190926_b() && item == o.item && itemDamage == o.itemDamage; }
    public static boolean areItemsEqual(ItemStack a, ItemStack b) { return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.isItemEqual(b)); }
    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }
    @Override public String toString() {
        return func_190926_b() ? "empty" : stackSize + "x" + func_77973_b().getRegistryName() + (itemDamage != 0 ? "@" + itemDamage : "") + (stackTagCompound != null ? stackTagCompound : "");
    }
}
