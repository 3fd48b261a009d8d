// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.model;

import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase {
    public enum ArmPose { EMPTY, BOW_AND_ARROW }

    public ModelRenderer bipedRightArm = new ModelRenderer(this), bipedLeftArm = new ModelRenderer(this);
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;

    public ModelBiped() { this(0.0F); }

    /**
     * delta is ignored and no boxes are built, unlike Minecraft's biped.
     */
    public ModelBiped(float delta) {}

    public void func_187073_a(float scale, EnumHandSide side) {
        func_187074_a(side).func_78794_c(scale);
    }

    protected ModelRenderer func_187074_a(EnumHandSide side) {
        return side == EnumHandSide.LEFT ? bipedLeftArm : bipedRightArm;
    }
}
