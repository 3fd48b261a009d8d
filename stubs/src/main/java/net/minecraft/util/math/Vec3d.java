// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d ZERO = new Vec3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;
    /**
     * Keeps -0.0 as given, unlike Minecraft, which turns a negative zero into 0.0, so toString can
     * print -0.0 here.
     */
    public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
    public Vec3d func_178787_e(Vec3d v) { return new Vec3d(field_72450_a + v.field_72450_a, field_72448_b + v.field_72448_b, field_72449_c + v.field_72449_c); }
    public Vec3d add(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72430_b(Vec3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
    public Vec3d func_72431_c(Vec3d v) {
        return new Vec3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b, field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c, field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
    }
    public double lengthVector() { return Math.sqrt(func_72430_b(this)); }
    public Vec3d normalize() { double l = lengthVector(); return l < 1.0E-4D ? ZERO : func_186678_a(1.0D / l); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
