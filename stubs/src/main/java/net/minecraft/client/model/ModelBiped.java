// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase {
    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }

    public ModelRenderer bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg;
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean isSneak;

    public ModelBiped() { this(0.0F); }

    public ModelBiped(float delta) { this(delta, 0.0F, 64, 32); }

    public ModelBiped(float delta, float yOffset, int texWidth, int texHeight) {
        field_78090_t = texWidth;
        field_78089_u = texHeight;
        bipedHead = part(0, 0, -4, -8, -4, 8, 8, 8, delta, 0, yOffset, 0);
        bipedHeadwear = part(32, 0, -4, -8, -4, 8, 8, 8, delta + 0.5F, 0, yOffset, 0);
        bipedBody = part(16, 16, -4, 0, -2, 8, 12, 4, delta, 0, yOffset, 0);
        bipedRightArm = part(40, 16, -3, -2, -2, 4, 12, 4, delta, -5, 2 + yOffset, 0);
        bipedLeftArm = part(40, 16, -1, -2, -2, 4, 12, 4, delta, 5, 2 + yOffset, 0);
        bipedLeftArm.field_78809_i = true;
        bipedRightLeg = part(0, 16, -2, 0, -2, 4, 12, 4, delta, -1.9F, 12 + yOffset, 0);
        bipedLeftLeg = part(0, 16, -2, 0, -2, 4, 12, 4, delta, 1.9F, 12 + yOffset, 0);
        bipedLeftLeg.field_78809_i = true;
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, float px, float py, float pz) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, dx, dy, dz, delta);
        r.func_78793_a(px, py, pz);
        return r;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : new ModelRenderer[] { bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg })
            r.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        bipedHead.field_78796_g = bipedHeadwear.field_78796_g = netHeadYaw * (float) Math.PI / 180F;
        bipedHead.field_78795_f = bipedHeadwear.field_78795_f = headPitch * (float) Math.PI / 180F;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        bipedRightArm.field_78795_f = -swing;
        bipedLeftArm.field_78795_f = swing;
        bipedRightLeg.field_78795_f = swing * 1.4F;
        bipedLeftLeg.field_78795_f = -swing * 1.4F;
        bipedRightArm.field_78796_g = bipedLeftArm.field_78796_g = 0.0F;
        if (field_78093_q) {
            bipedRightArm.field_78795_f = bipedLeftArm.field_78795_f = -(float) Math.PI / 5F;
            bipedRightLeg.field_78795_f = bipedLeftLeg.field_78795_f = -1.4137167F;
        }
        if (field_187076_m == ArmPose.BOW_AND_ARROW || field_187075_l == ArmPose.BOW_AND_ARROW) {
            bipedRightArm.field_78795_f = bipedLeftArm.field_78795_f = -(float) Math.PI / 2F + bipedHead.field_78795_f;
            bipedRightArm.field_78796_g = bipedHead.field_78796_g - 0.1F;
            bipedLeftArm.field_78796_g = bipedHead.field_78796_g + 0.4F;
        }
        if (swingProgress > 0.0F) bipedRightArm.field_78795_f -= (float) Math.sin(swingProgress * Math.PI) * 1.2F;
        bipedBody.field_78795_f = isSneak ? 0.5F : 0.0F;
    }

    @Override
    public void setModelAttributes(ModelBase model) {
        super.setModelAttributes(model);
        if (model instanceof ModelBiped) {
            ModelBiped b = (ModelBiped) model;
            field_187075_l = b.field_187075_l;
            field_187076_m = b.field_187076_m;
            isSneak = b.isSneak;
        }
    }

    public void func_187073_a(float scale, EnumHandSide side) {
        func_187074_a(side).func_78794_c(scale);
    }

    protected ModelRenderer func_187074_a(EnumHandSide side) {
        return side == EnumHandSide.LEFT ? bipedLeftArm : bipedRightArm;
    }
}
