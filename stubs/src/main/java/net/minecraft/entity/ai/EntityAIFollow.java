// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAIFollow extends EntityAIBase {
    public EntityAIFollow(EntityLiving entity, double speed, float stopDistance, float areaSize) { func_75248_a(3); }
    public boolean func_75250_a() { return false; }
}
