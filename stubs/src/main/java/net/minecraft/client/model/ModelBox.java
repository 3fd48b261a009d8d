// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.model;

public class ModelBox {
    public final float posX1, posY1, posZ1, posX2, posY2, posZ2;
    public final int texU, texV;
    public final boolean mirror;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.texU = texU;
        this.texV = texV;
        this.mirror = mirror;
        // These bounds include delta; Minecraft stores them without it.
        posX1 = x - delta; posY1 = y - delta; posZ1 = z - delta;
        posX2 = x + dx + delta; posY2 = y + dy + delta; posZ2 = z + dz + delta;
    }
}
