// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact Math.sin and Math.cos here, while Minecraft reads a 65536-entry lookup table, so its
     * results differ slightly.
     */
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }
    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static int ceil(double v) { return (int) Math.ceil(v); }
    public static double clamp(double v, double min, double max) { return v < min ? min : v > max ? max : v; }
    public static float clamp(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    public static int clamp(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
    public static float abs(float v) { return Math.abs(v); }
}
