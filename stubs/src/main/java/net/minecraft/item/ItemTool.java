// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import java.util.Collections;
import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    private final Set<Block> effectiveBlocks;
    protected float efficiency, attackDamage, attackSpeed;
    protected Item.ToolMaterial toolMaterial;
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        field_77777_bU = 1;
        func_77656_e(material.getMaxUses());
        efficiency = material.getEfficiency();
        this.attackDamage = attackDamage + material.getAttackDamage();
        this.attackSpeed = attackSpeed;
    }
    protected ItemTool(Item.ToolMaterial material, Set<Block> effectiveBlocks) { this(0.0F, 0.0F, material, effectiveBlocks); }
    protected static Set<Block> blocks(Block... b) { Set<Block> s = new java.util.HashSet<Block>(); Collections.addAll(s, b); return s; }
    @Override public float func_150893_a(ItemStack stack, IBlockState state) {
        String tool = state.func_177230_c().getHarvestTool(state);
        return effectiveBlocks.contains(state.func_177230_c()) || (tool != null && getToolClasses(stack).contains(tool)) ? efficiency : 1.0F;
    }
    @Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { stack.func_77972_a(2, attacker); return true; }
    @Override public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (state.func_185887_b(world, pos) != 0.0F) stack.func_77972_a(1, entity);
        return true;
    }
    @Override public int func_77619_b() { return toolMaterial.getEnchantability(); }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", attackDamage, 0));
            m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, 0));
        }
        return m;
    }
}
