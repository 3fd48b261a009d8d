// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;
    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) { super(type, direct); indirectEntity = indirect; }
    @Override public Entity func_76346_g() { return indirectEntity; }
}
