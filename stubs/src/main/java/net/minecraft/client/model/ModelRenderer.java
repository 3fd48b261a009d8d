// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float textureWidth = 64, textureHeight = 32;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, rotationPointY, rotationPointZ;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean showModel = true, isHidden;
    public float field_82908_p;
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> childModels;
    /** how many times render reached this part (drawing itself does nothing) */
    public int rendered;

    public ModelRenderer(ModelBase model) {
        model.boxList.add(this);
        textureWidth = model.field_78090_t;
        textureHeight = model.field_78089_u;
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
        setTextureOffset(texOffX, texOffY);
    }

    public ModelRenderer setTextureOffset(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        if (childModels == null) childModels = new ArrayList<>();
        childModels.add(child);
    }

    public ModelRenderer func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, dx, dy, dz, delta, field_78809_i));
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    /**
     * Only counts and recurses; Minecraft also draws the boxes and applies the part's offset and
     * rotation.
     */
    public void func_78785_a(float scale) {
        if (isHidden || !showModel) return;
        rendered++;
        if (childModels != null) for (ModelRenderer c : childModels) c.func_78785_a(scale);
    }

    /**
     * Empty here; Minecraft moves and rotates to this part's pivot and angles.
     */
    public void func_78794_c(float scale) {}
}
