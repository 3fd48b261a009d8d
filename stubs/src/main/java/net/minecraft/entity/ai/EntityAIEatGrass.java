// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAIEatGrass extends EntityAIBase {
    public EntityAIEatGrass(EntityLiving entity) { setMutexBits(7); }
    public boolean shouldExecute() { return false; }
}
