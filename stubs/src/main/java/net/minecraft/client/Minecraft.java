// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    private final RenderManager renderManager = new RenderManager(textureManager);
    public final ParticleManager field_71452_i = new ParticleManager(null, textureManager);
    public EntityPlayer player;
    public World field_71441_e;

    /**
     * This instance exists from class loading, before start; Minecraft's getter returns the client
     * set up at launch.
     */
    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textureManager; }

    public RenderManager getRenderManager() { return renderManager; }

    /** the client joins the world: builds every renderer registered through RenderingRegistry */
    public void start(World world, EntityPlayer player) {
        this.field_71441_e = world;
        this.player = player;
        field_71452_i.clearEffects(world);
        RenderingRegistry.loadEntityRenderers(renderManager);
    }

    /** draws each entity that has a renderer once (one frame); one line per entity drawn */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<String> renderAll() {
        List<String> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(field_71441_e.loadedEntityList)) {
            Render r = renderManager.getEntityRenderObject(e);
            if (r == null) continue;
            textureManager.bound.clear();
            // Yaw is passed as 0 and partial ticks as 1 for every entity; Minecraft passes the
            // interpolated yaw and the frame's partial ticks.
            r.doRender(e, e.field_70165_t, e.field_70163_u, e.field_70161_v, 0.0F, 1.0F);
            ModelBase model = r instanceof RenderLivingBase ? ((RenderLivingBase) r).func_177087_b() : null;
            out.add("#" + e.getEntityId() + " " + idOf(e) + " renderer=" + name(r.getClass()) + " texture="
                + (textureManager.bound.isEmpty() ? "-" : textureManager.bound.get(0)) + " model=" + (model == null ? "-" : name(model.getClass()))
                + (r instanceof RenderLivingBase ? layers(((RenderLivingBase<?>) r).getLayers()) : ""));
        }
        return out;
    }

    private static String layers(List<? extends LayerRenderer<?>> layers) {
        StringBuilder s = new StringBuilder();
        for (LayerRenderer<?> l : layers)
            s.append(" layer=").append(name(l.getClass())).append(' ').append(l instanceof LayerHeldItem ? ((LayerHeldItem) l).drawn : l instanceof LayerArmorBase ? ((LayerArmorBase<?>) l).drawn : "");
        return s.toString();
    }

    private static String idOf(Entity e) {
        for (EntityEntry en : ForgeRegistries.ENTITIES.getValues())
            if (en.getEntityClass() == e.getClass()) return String.valueOf(en.getRegistryName());
        return e.getClass().getSimpleName();
    }

    /** anonymous classes show as their superclass, nested ones as Outer.Inner */
    private static String name(Class<?> c) {
        while (c.isAnonymousClass()) c = c.getSuperclass();
        return c.getEnclosingClass() == null ? c.getSimpleName() : name(c.getEnclosingClass()) + "." + c.getSimpleName();
    }
}
