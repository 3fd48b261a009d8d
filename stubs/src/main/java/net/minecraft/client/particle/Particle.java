// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Particle {
    public static double field_70556_an, field_70554_ao, field_70555_ap;
    public static Vec3d field_190016_K;
    protected World world;
    protected double field_187123_c, field_187124_d, field_187125_e;
    protected double field_187126_f, field_187127_g, field_187128_h;
    protected double motionX, motionY, motionZ;
    protected int field_70546_d;
    protected int field_70547_e = 20;
    protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;
    protected float field_70544_f = 1.0F;
    protected float field_190014_F, field_190015_G;
    private boolean isExpired;

    protected Particle(World world, double x, double y, double z) {
        this.world = world;
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
    }

    /**
     * Motion is kept exactly as given, whereas Minecraft's constructor adds random spread to the
     * velocity and rescales it.
     */
    public Particle(World world, double x, double y, double z, double vx, double vy, double vz) {
        this(world, x, y, z);
        motionX = vx;
        motionY = vy;
        motionZ = vz;
    }

    /**
     * Adds motion straight to position, with no gravity, drag or collision as in Minecraft's tick.
     */
    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        field_187126_f += motionX;
        field_187127_g += motionY;
        field_187128_h += motionZ;
    }

    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}

    public int func_70537_b() { return 0; }

    public void func_70538_b(float r, float g, float b) {
        field_70552_h = r;
        field_70553_i = g;
        field_70551_j = b;
    }

    public void func_187112_i() { isExpired = true; }

    public boolean isAlive() { return !isExpired; }

    /**
     * This returns a fixed value, whereas Minecraft reads the world light at the particle.
     */
    public int func_189214_a(float partialTicks) { return 0xF000F0; }

    @Override
    public String toString() {
        return String.format("%s at %.2f %.2f %.2f rgb %.3f %.3f %.3f age %d/%d%s", getClass().getSimpleName(), field_187126_f, field_187127_g,
            field_187128_h, field_70552_h, field_70553_i, field_70551_j, field_70546_d, field_70547_e, isExpired ? " expired" : "");
    }
}
