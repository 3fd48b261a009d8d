// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int xpValue, xpOrbAge;

    public EntityXPOrb(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    public EntityXPOrb(World world, double x, double y, double z, int xp) {
        this(world);
        setPosition(x, y, z);
        xpValue = xp;
    }
    public int getXpValue() { return xpValue; }
    /**
     * No pull toward players, unlike Minecraft's orbs.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!hasNoGravity()) field_70181_x -= 0.03D;
        move(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x *= 0.98D;
        if (++xpOrbAge >= 6000) func_70106_y();
    }
}
