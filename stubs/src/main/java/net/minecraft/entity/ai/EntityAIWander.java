// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Only added by the mod; the stand-in lets it do nothing. */
public class EntityAIWander extends EntityAIBase {
    public EntityAIWander(EntityCreature creature, double speed) { func_75248_a(1); }
    public boolean func_75250_a() { return false; }
}
