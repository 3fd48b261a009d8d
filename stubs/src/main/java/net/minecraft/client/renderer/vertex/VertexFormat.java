// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexFormat {
    public final List<VertexFormatElement> elements = new ArrayList<>();

    public VertexFormat func_181721_a(VertexFormatElement e) { elements.add(e); return this; }
}
