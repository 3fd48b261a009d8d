// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected Entity damageSourceEntity;
    public EntityDamageSource(String type, Entity entity) { super(type); damageSourceEntity = entity; }
    @Override public Entity func_76364_f() { return damageSourceEntity; }
    @Override public Entity func_76346_g() { return damageSourceEntity; }
}
