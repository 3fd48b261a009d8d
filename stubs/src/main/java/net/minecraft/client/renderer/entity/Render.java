// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;
    protected float shadowSize;

    protected Render(RenderManager renderManager) { this.renderManager = renderManager; }

    protected abstract ResourceLocation func_110775_a(T entity);

    /**
     * This only binds the texture, whereas Minecraft's base doRender draws the name tag instead.
     */
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        bindEntityTexture(entity);
    }

    protected boolean bindEntityTexture(T entity) {
        ResourceLocation r = func_110775_a(entity);
        if (r == null) return false;
        renderManager.renderEngine.func_110577_a(r);
        return true;
    }

    public RenderManager getRenderManager() { return renderManager; }
}
