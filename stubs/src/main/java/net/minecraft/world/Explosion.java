// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;

/** Own plain rule: reach is twice the strength; a living entity within reach takes 1 + 8 * strength * impact,
 * impact = (1 - distance / reach) * exposure, and is pushed away by impact. Blocks are not broken. */
public class Explosion {
    public final World world;
    @Nullable public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean damagesTerrain;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.damagesTerrain = damagesTerrain;
    }

    public void doExplosionA() {
        double reach = size * 2.0;
        Vec3d centre = new Vec3d(x, y, z);
        for (EntityLivingBase e : world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            if (e == exploder) continue;
            double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z, dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > reach) continue;
            double impact = (1 - dist / reach) * world.func_72842_a(centre, e.func_174813_aQ());
            if (impact <= 0) continue;
            e.func_70097_a(DamageSource.func_188405_b(getExplosivePlacedBy()), (float) (1 + 8 * size * impact));
            if (dist > 0) {
                e.field_70159_w += dx / dist * impact;
                e.field_70181_x += dy / dist * impact;
                e.field_70179_y += dz / dist * impact;
            }
        }
    }

    public void doExplosionB(boolean spawnParticles) {
        // Spawns one particle and nothing else; Minecraft also plays a sound, and shows the huge
        // particle only when terrain is damaged as well.
        if (spawnParticles) world.func_175688_a(size >= 2 ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 1, 0, 0);
    }

    /**
     * Only a living exploder counts here, while Minecraft also credits whoever lit primed TNT or
     * shot a fireball.
     */
    @Nullable
    public EntityLivingBase getExplosivePlacedBy() { return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null; }
}
