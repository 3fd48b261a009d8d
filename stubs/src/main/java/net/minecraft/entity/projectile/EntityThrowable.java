// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    public EntityThrowable(World world) { super(world); func_70105_a(0.25F, 0.25F); }

    protected abstract void onImpact();
    /** Flies by its motion with gravity 0.03 and impacts on landing. */
    public void func_70071_h_() {
        super.func_70071_h_();
        move(field_70159_w, field_70181_x, field_70179_y);
        if (onGround) { onImpact(); return; }
        field_70159_w *= 0.99D; field_70181_x = field_70181_x * 0.99D - 0.03D; field_70179_y *= 0.99D;
    }
}
