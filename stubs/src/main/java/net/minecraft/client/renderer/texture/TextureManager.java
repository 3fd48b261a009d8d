// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** every texture bound since the last clear, in order */
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation location) { bound.add(location); }
}
