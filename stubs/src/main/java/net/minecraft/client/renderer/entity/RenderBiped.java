// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.EntityLiving;

public abstract class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
        super(renderManager, model, shadowSize);
        // Only the held-item layer is added here, whereas Minecraft also adds head and elytra
        // layers.
        func_177094_a(new LayerHeldItem(this));
    }
}
