// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Minecraft's sword cuts cobweb and plants faster and wears 2 per hard block broken; this stub
 * keeps Item's 1.0 speed and no wear.
 */
public class ItemSword extends Item {
    private final float attackDamage;
    private final Item.ToolMaterial material;
    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        field_77777_bU = 1;
        func_77656_e(material.getMaxUses());
        attackDamage = 3.0F + material.getAttackDamage();
    }
    public float getAttackDamage() { return material.getAttackDamage(); }
    @Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { stack.func_77972_a(1, attacker); return true; }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
            m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
        }
        return m;
    }
}
