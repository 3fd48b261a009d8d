// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) { setMutexBits(4); }
    public boolean shouldExecute() { return false; }
}
