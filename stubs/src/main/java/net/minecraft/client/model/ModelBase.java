// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
    public float swingProgress;
    public boolean field_78093_q;
    public final List<ModelRenderer> boxList = new ArrayList<>();
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {}

    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {}

    /**
     * Copies swingProgress and field_78093_q only; Minecraft's version also copies isChild, which
     * this stub lacks.
     */
    public void setModelAttributes(ModelBase model) {
        swingProgress = model.swingProgress;
        field_78093_q = model.field_78093_q;
    }
}
