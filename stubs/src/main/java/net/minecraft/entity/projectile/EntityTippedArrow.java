// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
    private final List<PotionEffect> effects = new ArrayList<>();

    public EntityTippedArrow(World world) { super(world); }
    public EntityTippedArrow(World world, double x, double y, double z) { super(world, x, y, z); }
    public EntityTippedArrow(World world, EntityLivingBase shooter) { super(world, shooter); }

    public void addEffect(PotionEffect e) { effects.add(e); }
    /**
     * Returns a bare stack; in Minecraft the tipped arrow stack carries its potion effects.
     */
    protected ItemStack func_184550_j() { return new ItemStack(effects.isEmpty() ? Items.field_151032_g : Items.field_185167_i); }
    protected void func_184548_a(EntityLivingBase living) {
        super.func_184548_a(living);
        for (PotionEffect e : effects) living.func_70690_d(new PotionEffect(e));
    }
}
