// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.world.World;

public class ItemArrow extends Item {
    /**
     * Minecraft copies the stack's potion effects onto the arrow; this stub skips that.
     */
    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) { return new EntityTippedArrow(world, shooter); }
    /** Infinity spares only plain arrows. */
    public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player) {
        return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0 && getClass() == ItemArrow.class;
    }
}
