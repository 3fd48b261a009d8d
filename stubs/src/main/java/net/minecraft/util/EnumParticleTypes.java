// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/** A plain class (not an enum) so that EnumHelper can add values through the constructor. */
public class EnumParticleTypes {
    private static final List<EnumParticleTypes> VALUES = new ArrayList<EnumParticleTypes>();
    public static final EnumParticleTypes EXPLOSION_NORMAL = new EnumParticleTypes("explode", 0, true);
    public static final EnumParticleTypes EXPLOSION_LARGE = new EnumParticleTypes("largeexplode", 1, true);
    public static final EnumParticleTypes EXPLOSION_HUGE = new EnumParticleTypes("hugeexplosion", 2, true);
    public static final EnumParticleTypes CRIT = new EnumParticleTypes("crit", 3, false);
    public static final EnumParticleTypes SMOKE_NORMAL = new EnumParticleTypes("smoke", 4, false);
    public static final EnumParticleTypes SPELL_INSTANT = new EnumParticleTypes("instantSpell", 5, false);
    public static final EnumParticleTypes FLAME = new EnumParticleTypes("flame", 6, false);
    private final String particleName;
    private final int particleID;
    private final boolean shouldIgnoreRange;

    public EnumParticleTypes(String particleName, int particleID, boolean shouldIgnoreRange) {
        this.particleName = particleName;
        this.particleID = particleID;
        this.shouldIgnoreRange = shouldIgnoreRange;
        VALUES.add(this);
    }
    public static EnumParticleTypes[] values() { return VALUES.toArray(new EnumParticleTypes[0]); }
    public String getParticleName() { return particleName; }
    public int func_179348_c() { return particleID; }
    public boolean getShouldIgnoreRange() { return shouldIgnoreRange; }
    public static EnumParticleTypes getParticleFromId(int id) {
        for (EnumParticleTypes t : VALUES) if (t.particleID == id) return t;
        return null;
    }
    @Override public String toString() { return particleName; }
}
