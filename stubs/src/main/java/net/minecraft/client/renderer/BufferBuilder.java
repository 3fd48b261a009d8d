// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Records nothing: every call here ignores its arguments, where Minecraft writes vertex data.
 */
public class BufferBuilder {
    public void func_181668_a(int mode, VertexFormat format) {}
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    public BufferBuilder func_181666_a(float r, float g, float b, float a) { return this; }
    public BufferBuilder func_187314_a(int skyLight, int blockLight) { return this; }
    public BufferBuilder func_181663_c(float x, float y, float z) { return this; }
    public void func_181675_d() {}
}
