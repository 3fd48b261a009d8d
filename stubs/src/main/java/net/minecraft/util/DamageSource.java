// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_188406_j = new DamageSource("flyIntoWall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().setDamageAllowedInCreativeMode();
    public static final DamageSource GENERIC = new DamageSource("generic").func_76348_h();
    /**
     * func_82726_p below sets nothing, so this source is only unblockable and carries no magic
     * flag, unlike Minecraft's magic damage.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public static final DamageSource field_82728_o = new DamageSource("anvil");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

    public final String damageType;
    private boolean unblockable, absolute, creative, fire, projectile;

    public DamageSource(String damageType) { this.damageType = damageType; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    /**
     * Neither branch sets the explosion or difficulty-scaling flags that Minecraft puts on
     * explosion damage, since this stub has no such flags.
     */
    public static DamageSource func_188405_b(EntityLivingBase entity) {
        return entity != null ? new EntityDamageSource("explosion.player", entity) : new DamageSource("explosion");
    }
    public static DamageSource causeArrowDamage(EntityArrow arrow, Entity shooter) { return new EntityDamageSourceIndirect("arrow", arrow, shooter).setProjectile(); }

    public String getDamageType() { return damageType; }
    public Entity func_76364_f() { return null; }
    public Entity func_76346_g() { return null; }
    public boolean isProjectile() { return projectile; }
    public DamageSource setProjectile() { projectile = true; return this; }
    public boolean isFireDamage() { return fire; }
    public DamageSource func_76361_j() { fire = true; return this; }
    public boolean isUnblockable() { return unblockable; }
    /**
     * Sets only the unblockable flag, while Minecraft also zeroes the hunger exhaustion the hit
     * costs, which this stub does not track.
     */
    public DamageSource func_76348_h() { unblockable = true; return this; }
    public boolean isDamageAbsolute() { return absolute; }
    public DamageSource func_151518_m() { absolute = true; return this; }
    public boolean canHarmInCreative() { return creative; }
    public DamageSource setDamageAllowedInCreativeMode() { creative = true; return this; }
    /**
     * Returns this unchanged, unlike Minecraft, where this call marks the source as magic damage.
     */
    public DamageSource func_82726_p() { return this; }
    @Override public String toString() { return damageType; }
}
