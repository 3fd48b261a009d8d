// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Imitates Minecraft's lingering potion cloud: after the wait it applies its effects every 5 ticks
 * to living entities in a flat circle, while the radius can grow or shrink.
 */
public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private final Map<Entity, Integer> reapplyAt = new HashMap<>();
    private float radius = 3.0F, radiusOnUse, radiusPerTick;
    private int duration = 600, waitTime = 20, reapplicationDelay = 20;

    public EntityAreaEffectCloud(World world) { super(world); func_70105_a(6.0F, 0.5F); }
    public EntityAreaEffectCloud(World world, double x, double y, double z) { this(world); setPosition(x, y, z); }

    public void func_184483_a(float r) { radius = r; func_70105_a(r * 2.0F, 0.5F); }
    public float func_184490_j() { return radius; }
    public void func_184495_b(float r) { radiusOnUse = r; }
    public void func_184487_c(float r) { radiusPerTick = r; }
    public void func_184485_d(int t) { waitTime = t; }
    public void func_184486_b(int t) { duration = t; }
    public int func_184489_o() { return duration; }
    public void func_184496_a(PotionEffect e) { effects.add(e); }

    /** After the wait, every 5 ticks gives its effects (a quarter of their time) to living entities within the radius. */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (ticksExisted >= waitTime + duration) { func_70106_y(); return; }
        if (ticksExisted < waitTime) return;
        if (radiusPerTick != 0.0F) func_184483_a(radius + radiusPerTick);
        if (radius < 0.5F) { func_70106_y(); return; }
        if (ticksExisted % 5 != 0) return;
        reapplyAt.values().removeIf(t -> ticksExisted >= t);
        AxisAlignedBB box = new AxisAlignedBB(field_70165_t - radius, field_70163_u, field_70161_v - radius, field_70165_t + radius, field_70163_u + 3.0D, field_70161_v + radius);
        for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, box)) {
            double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
            if (reapplyAt.containsKey(e) || dx * dx + dz * dz > radius * radius) continue;
            reapplyAt.put(e, ticksExisted + reapplicationDelay);
            // Minecraft applies instant effects such as healing at once rather than adding them as
            // quarter-length timed effects, which this stub does for every effect.
            for (PotionEffect p : effects) e.func_70690_d(new PotionEffect(p.func_188419_a(), p.getDuration() / 4, p.getAmplifier()));
            if (radiusOnUse != 0.0F) {
                func_184483_a(radius + radiusOnUse);
                if (radius < 0.5F) { func_70106_y(); return; }
            }
        }
    }
}
