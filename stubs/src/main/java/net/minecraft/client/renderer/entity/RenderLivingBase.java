// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase mainModel;
    protected final List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return layerRenderers.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() { return mainModel; }

    public List<LayerRenderer<T>> getLayers() { return layerRenderers; }

    /** one frame: the model's animations and pose, the model, then each layer */
    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Uses the raw limb and head values, whereas Minecraft interpolates them by partialTicks,
        // clamps the swing amount to 1 and applies the body's transforms first.
        float swing = entity.limbSwing, amount = entity.limbSwingAmount;
        float age = entity.ticksExisted + partialTicks;
        float yaw = entity.rotationYawHead - entity.renderYawOffset, pitch = entity.field_70125_A, scale = 0.0625F;
        mainModel.swingProgress = entity.swingProgress;
        mainModel.field_78093_q = entity.isRiding();
        mainModel.func_78086_a(entity, swing, amount, partialTicks);
        mainModel.func_78087_a(swing, amount, age, yaw, pitch, scale, entity);
        bindEntityTexture(entity);
        mainModel.func_78088_a(entity, swing, amount, age, yaw, pitch, scale);
        for (LayerRenderer<T> layer : layerRenderers) layer.doRenderLayer(entity, swing, amount, partialTicks, age, yaw, pitch, scale);
    }
}
