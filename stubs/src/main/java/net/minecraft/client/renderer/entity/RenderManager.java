// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final TextureManager renderEngine;
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();

    public RenderManager(TextureManager renderEngine) { this.renderEngine = renderEngine; }

    /** the renderer of the entity's class, or of its nearest superclass that has one */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityRenderObject(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Render<? extends Entity> r = entityRenderMap.get(c);
            if (r != null) return (Render<T>) r;
        }
        return null;
    }
}
