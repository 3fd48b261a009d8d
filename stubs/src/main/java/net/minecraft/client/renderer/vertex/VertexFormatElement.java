// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
    public final String name;

    public VertexFormatElement(String name) { this.name = name; }
}
