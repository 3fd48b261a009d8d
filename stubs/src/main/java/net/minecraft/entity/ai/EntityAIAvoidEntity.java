// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    public EntityAIAvoidEntity(EntityCreature creature, Class<T> avoidClass, float distance, double farSpeed, double nearSpeed) { func_75248_a(1); }
    public boolean func_75250_a() { return false; }
}
