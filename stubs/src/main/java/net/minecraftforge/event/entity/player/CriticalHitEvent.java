// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

// result: ALLOW forces a critical hit, DENY prevents one, DEFAULT keeps the vanilla decision
public class CriticalHitEvent extends PlayerEvent {
    private final Entity target;
    private final float oldModifier;
    private final boolean vanillaCritical;
    private float modifier;

    public CriticalHitEvent(EntityPlayer player, Entity target, float damageModifier, boolean vanillaCritical) {
        super(player);
        this.target = target;
        this.oldModifier = this.modifier = damageModifier;
        this.vanillaCritical = vanillaCritical;
    }
    public Entity getTarget() { return target; }
    public float getDamageModifier() { return modifier; }
    public void setDamageModifier(float mod) { modifier = mod; }
    public float getOldDamageModifier() { return oldModifier; }
    public boolean isVanillaCritical() { return vanillaCritical; }
}
