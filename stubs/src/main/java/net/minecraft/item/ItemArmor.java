// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    /**
     * These ids are built from names, while Minecraft uses fixed ids, so the armor modifiers from
     * this stub differ from the game's.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[4];
    static { for (int i = 0; i < 4; i++) ARMOR_MODIFIERS[i] = UUID.nameUUIDFromBytes(("armor.slot" + i).getBytes()); }
    public final EntityEquipmentSlot armorType;
    public final int damageReduceAmount, renderIndex;
    public final float toughness;
    private final ArmorMaterial material;

    /**
     * Minecraft's constructor also puts armor in the combat tab and registers a dispenser
     * behavior; this stub does neither.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.armorType = slot;
        this.renderIndex = renderIndex;
        damageReduceAmount = material.getDamageReductionAmount(slot);
        toughness = material.getToughness();
        field_77777_bU = 1;
        func_77656_e(material.getDurability(slot));
    }

    /** Puts the armor on when that slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.func_184582_a(armorType).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        player.func_184201_a(armorType, stack.copy());
        stack.func_190920_e(0);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
        if (slot == armorType) {
            m.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.getIndex()], "Armor modifier", damageReduceAmount, 0));
            m.put(SharedMonsterAttributes.ARMOR_TOUGHNESS.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.getIndex()], "Armor toughness", toughness, 0));
        }
        return m;
    }

    /** Armor material: a plain class so that EnumHelper can add values. */
    public static class ArmorMaterial {
        private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
        public static final ArmorMaterial IRON = new ArmorMaterial("iron", "iron", 15, new int[] { 2, 5, 6, 2 }, 9, null, 0.0F);
        private final String name;
        private final int maxDamageFactor;
        private final int[] reductions;
        private final float toughness;
        /**
         * The texture name, enchantability and sound are dropped, while Minecraft's material keeps
         * them.
         */
        public ArmorMaterial(String name, String textureName, int durability, int[] reductions, int enchantability, SoundEvent sound, float toughness) {
            this.name = name; this.maxDamageFactor = durability; this.reductions = reductions;
            this.toughness = toughness;
        }
        public int getDurability(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.getIndex()] * maxDamageFactor; }
        public int getDamageReductionAmount(EntityEquipmentSlot slot) { return reductions[slot.getIndex()]; }
        public float getToughness() { return toughness; }
        @Override public String toString() { return name; }
    }
}
