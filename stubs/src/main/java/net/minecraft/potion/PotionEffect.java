// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private int duration, amplifier;
    private boolean isAmbient, showParticles;
    private boolean applied;

    public PotionEffect(Potion potion) { this(potion, 0, 0); }
    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }
    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion; this.duration = duration; this.amplifier = amplifier; this.isAmbient = ambient; this.showParticles = showParticles;
    }
    public PotionEffect(PotionEffect other) { this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles); }

    public Potion func_188419_a() { return potion; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /** Takes the stronger or longer of the two. */
    public boolean combine(PotionEffect other) {
        // Only amplifier and duration merge here; Minecraft's combine also takes the other
        // effect's ambient and particle flags and reports that as a change.
        boolean changed = false;
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; changed = true; }
        else if (other.amplifier == amplifier && other.duration > duration) { duration = other.duration; changed = true; }
        return changed;
    }

    /** One tick: applies attribute modifiers once, runs the effect when ready, counts down; false when it ran out. */
    public boolean onUpdate(EntityLivingBase entity) {
        // Minecraft applies and removes these modifiers in the entity when an effect starts or
        // ends, not in onUpdate.
        if (!applied) { potion.applyAttributesModifiersToEntity(entity, entity.func_110140_aT(), amplifier); applied = true; }
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) performEffect(entity);
            duration--;
        }
        if (duration > 0) return true;
        potion.removeAttributesModifiersFromEntity(entity, entity.func_110140_aT(), amplifier);
        return false;
    }
    public void performEffect(EntityLivingBase entity) { if (duration > 0) potion.func_76394_a(entity, amplifier); }

    @Override public int compareTo(PotionEffect o) { return Integer.compare(o.duration, duration); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) return false;
        PotionEffect e = (PotionEffect) o;
        return potion == e.potion && duration == e.duration && amplifier == e.amplifier && isAmbient == e.isAmbient;
    }
    @Override public int hashCode() { return (potion.hashCode() * 31 + duration) * 31 + amplifier; }
    @Override public String toString() { return potion.getRegistryName() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration; }
}
