// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class CombatTracker {
    private final EntityLivingBase fighter;
    private final List<Object[]> entries = new ArrayList<>();
    private int lastDamageTime;

    public CombatTracker(EntityLivingBase fighter) { this.fighter = fighter; }

    public void func_94547_a(DamageSource source, float health, float amount) {
        reset();
        entries.add(new Object[] { source, health, amount });
        lastDamageTime = fighter.ticksExisted;
    }
    /** The living entity that dealt the most recorded damage, or null. */
    public EntityLivingBase getBestAttacker() {
        // Picks the largest single hit from a living source with no preference for players, unlike
        // Minecraft, which can credit a player over a harder-hitting mob.
        EntityLivingBase best = null;
        float most = -1;
        for (Object[] e : entries) {
            Entity src = ((DamageSource) e[0]).func_76346_g();
            if (src instanceof EntityLivingBase && (Float) e[2] > most) { best = (EntityLivingBase) src; most = (Float) e[2]; }
        }
        return best;
    }
    public void reset() { if (fighter.ticksExisted - lastDamageTime > 300) entries.clear(); }
}
