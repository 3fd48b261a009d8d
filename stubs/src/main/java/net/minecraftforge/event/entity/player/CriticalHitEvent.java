// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

// result: ALLOW forces a critical hit, DENY prevents one, DEFAULT keeps the vanilla decision
public class CriticalHitEvent extends PlayerEvent {
    private final Entity target;
    private float modifier;

    public CriticalHitEvent(EntityPlayer player, Entity target, float damageModifier) {
        super(player);
        this.target = target;
        this.modifier = damageModifier;
    }
    public Entity getTarget() { return target; }
    public float getDamageModifier() { return modifier; }
    public void setDamageModifier(float mod) { modifier = mod; }
}
