// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAIWanderAvoidWater extends EntityAIWander {
    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) { super(creature, speed); }
    public boolean func_75250_a() { return false; }
}
