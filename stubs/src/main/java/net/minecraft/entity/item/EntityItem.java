// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    public int age;

    public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        setPosition(x, y, z);
        this.stack = stack;
    }
    public ItemStack getItem() { return stack; }
    /** Falls with gravity and vanishes after 6000 ticks or when its stack is empty. */
    public void func_70071_h_() {
        if (stack.func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        if (!hasNoGravity()) field_70181_x -= 0.04D;
        move(field_70159_w, field_70181_x, field_70179_y);
        double f = onGround ? 0.588D : 0.98D;
        field_70159_w *= f; field_70181_x *= 0.98D; field_70179_y *= f;
        if (++age >= 6000) func_70106_y();
    }
}
