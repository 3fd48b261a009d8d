// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public Entity field_70250_c;
    public boolean field_70254_i;
    public int arrowShake, ticksInGround, ticksInAir;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;
    private BlockPos inBlock;

    public EntityArrow(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    public EntityArrow(World world, double x, double y, double z) { this(world); setPosition(x, y, z); }
    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
    }

    public void func_70239_b(double d) { damage = d; }
    public double func_70242_d() { return damage; }
    public void func_70240_a(int k) { knockbackStrength = k; }
    public void func_70243_d(boolean c) { critical = c; }
    public boolean getIsCritical() { return critical; }
    protected abstract ItemStack func_184550_j();
    protected void func_184548_a(EntityLivingBase living) {}

    /** Launches along (x, y, z) at velocity blocks per tick, spread by inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        x = x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity; field_70181_x = y * velocity; field_70179_y = z * velocity;
        rotationYaw = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
        ticksInGround = 0;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (arrowShake > 0) arrowShake--;
        if (field_70254_i) {
            if (!isSolid(inBlock)) { field_70254_i = false; ticksInAir = 0; }
            else {
                if (++ticksInGround >= 1200) func_70106_y();
                for (EntityPlayer p : field_70170_p.playerEntities) if (!field_70128_L && p.func_174813_aQ().intersects(func_174813_aQ())) onCollideWithPlayer(p);
                return;
            }
        }
        ticksInAir++;
        double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;
        double len = Math.sqrt(mx * mx + my * my + mz * mz);
        // Block hits come from sampling the path in steps of at most 0.05 blocks and treating each
        // solid block as a full cube; Minecraft ray-traces the blocks' collision shapes.
        int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
        double hitT = 2.0D;
        BlockPos block = null;
        for (int i = 1; i <= steps && block == null; i++) {
            double t = (double) i / steps;
            BlockPos b = new BlockPos(MathHelper.floor(field_70165_t + mx * t), MathHelper.floor(field_70163_u + my * t), MathHelper.floor(field_70161_v + mz * t));
            if (isSolid(b)) { hitT = t; block = b; }
        }
        Entity hit = null;
        for (Entity e : field_70170_p.loadedEntityList) {
            // Only living entities are candidates here; Minecraft hits any entity that can be
            // collided with, such as boats.
            if (!(e instanceof EntityLivingBase) || e.field_70128_L || (e == field_70250_c && ticksInAir < 5)) continue;
            double t = intercept(e.func_174813_aQ().func_72314_b(0.3D, 0.3D, 0.3D), mx, my, mz);
            if (t < hitT) { hitT = t; hit = e; }
        }
        if (hit != null) { onHitEntity(hit, len); if (field_70128_L) return; }
        else if (hitT <= 1.0D) {
            setPosition(field_70165_t + mx * hitT - mx / len * 0.05D, field_70163_u + my * hitT - my / len * 0.05D, field_70161_v + mz * hitT - mz / len * 0.05D);
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            field_70254_i = true;
            inBlock = block;
            arrowShake = 7;
            critical = false;
            return;
        }
        setPosition(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        double drag = func_70090_H() ? 0.6D : 0.99D;
        field_70159_w *= drag; field_70181_x *= drag; field_70179_y *= drag;
        if (!hasNoGravity()) field_70181_x -= 0.05D;
    }
    /** Smallest t in [0, 1] where pos + t * motion enters the box, or 2 if it misses. */
    private double intercept(AxisAlignedBB b, double mx, double my, double mz) {
        double[] p = { field_70165_t, field_70163_u, field_70161_v }, d = { mx, my, mz };
        double[] lo = { b.minX, b.field_72338_b, b.minZ }, hi = { b.maxX, b.maxY, b.maxZ };
        double t0 = 0.0D, t1 = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) { if (p[i] < lo[i] || p[i] > hi[i]) return 2.0D; continue; }
            double a = (lo[i] - p[i]) / d[i], c = (hi[i] - p[i]) / d[i];
            t0 = Math.max(t0, Math.min(a, c));
            t1 = Math.min(t1, Math.max(a, c));
        }
        return t0 <= t1 ? t0 : 2.0D;
    }
    /** Damage ceil(speed x damage), plus a random critical bonus; then knockback, fire, arrowHit, and the arrow dies. */
    protected void onHitEntity(Entity target, double speed) {
        int dmg = MathHelper.ceil(speed * damage);
        if (critical) dmg += field_70146_Z.nextInt(dmg / 2 + 2);
        DamageSource src = DamageSource.causeArrowDamage(this, field_70250_c == null ? this : field_70250_c);
        if (func_70027_ad()) target.func_70015_d(5);
        if (target.func_70097_a(src, dmg)) {
            if (target instanceof EntityLivingBase) {
                EntityLivingBase l = (EntityLivingBase) target;
                l.func_85034_r(l.func_85035_bI() + 1);
                double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                if (knockbackStrength > 0 && h > 0) {
                    l.field_70159_w += field_70159_w * knockbackStrength * 0.6D / h;
                    l.field_70181_x += 0.1D;
                    l.field_70179_y += field_70179_y * knockbackStrength * 0.6D / h;
                }
                func_184548_a(l);
            }
            func_70106_y();
        } else {
            field_70159_w *= -0.1D; field_70181_x *= -0.1D; field_70179_y *= -0.1D;
            rotationYaw += 180.0F;
            ticksInAir = 0;
        }
    }
    public void onCollideWithPlayer(EntityPlayer p) {
        if (arrowShake > 0) return;
        boolean ok = field_70251_a == PickupStatus.ALLOWED || (field_70251_a == PickupStatus.CREATIVE_ONLY && p.isCreative());
        ItemStack s = func_184550_j();
        if (field_70251_a == PickupStatus.ALLOWED && s != null && !p.field_71071_by.addItemStackToInventory(s)) ok = false;
        if (ok) func_70106_y();
    }
}
