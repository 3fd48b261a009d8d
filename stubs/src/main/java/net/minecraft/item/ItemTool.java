// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Minecraft's tool mines its blocks at the material's efficiency and wears 1 per hard block
 * broken; here speed stays 1.0 with no wear.
 */
public class ItemTool extends Item {
    protected float attackDamage, attackSpeed;
    protected Item.ToolMaterial toolMaterial;
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material) {
        this.toolMaterial = material;
        field_77777_bU = 1;
        func_77656_e(material.getMaxUses());
        this.attackDamage = attackDamage + material.getAttackDamage();
        this.attackSpeed = attackSpeed;
    }
    @Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { stack.func_77972_a(2, attacker); return true; }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", attackDamage, 0));
            m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, 0));
        }
        return m;
    }
}
