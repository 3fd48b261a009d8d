// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer;

/**
 * Every method here is empty, whereas Minecraft's change OpenGL state.
 */
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ONE }

    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179147_l() {}
    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
    public static void func_179092_a(int func, float ref) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
}
