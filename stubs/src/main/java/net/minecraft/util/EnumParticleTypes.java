// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

/** A plain class (not an enum) so that EnumHelper can add values through the constructor. */
public class EnumParticleTypes {
    public static final EnumParticleTypes EXPLOSION_NORMAL = new EnumParticleTypes("explode", 0, true);
    public static final EnumParticleTypes EXPLOSION_LARGE = new EnumParticleTypes("largeexplode", 1, true);
    public static final EnumParticleTypes EXPLOSION_HUGE = new EnumParticleTypes("hugeexplosion", 2, true);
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
    }
    public int func_179348_c() { return particleID; }
    @Override public String toString() { return particleName; }
}
