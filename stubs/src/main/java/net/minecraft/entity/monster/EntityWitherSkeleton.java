// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class EntityWitherSkeleton extends EntityMob {
    public EntityWitherSkeleton(World world) { super(world); field_70178_ae = true; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
