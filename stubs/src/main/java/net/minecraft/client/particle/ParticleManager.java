// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ParticleManager {
    protected World world;
    private final Map<Integer, IParticleFactory> factories = new HashMap<>();
    /** live particles, ticked by updateEffects */
    public final List<Particle> particles = new ArrayList<>();
    /** particles made since the console last looked */
    public final List<Particle> made = new ArrayList<>();

    public ParticleManager(World world, TextureManager textures) {
        this.world = world;
        // the game's own types the mod spawns make plain particles
        for (EnumParticleTypes t : new EnumParticleTypes[] {EnumParticleTypes.EXPLOSION_NORMAL, EnumParticleTypes.EXPLOSION_LARGE,
                EnumParticleTypes.EXPLOSION_HUGE, EnumParticleTypes.SMOKE_NORMAL, EnumParticleTypes.SPELL_INSTANT, EnumParticleTypes.FLAME})
            func_178929_a(t.func_179348_c(), (id, w, x, y, z, vx, vy, vz, params) -> new Particle(w, x, y, z, vx, vy, vz));
    }

    public void clearEffects(World world) {
        this.world = world;
        particles.clear();
    }

    public void func_178929_a(int id, IParticleFactory factory) { factories.put(id, factory); }

    public Particle func_178927_a(int id, double x, double y, double z, double vx, double vy, double vz, int... params) {
        IParticleFactory f = factories.get(id);
        Particle p = f == null ? null : f.func_178902_a(id, world, x, y, z, vx, vy, vz, params);
        if (p != null) addEffect(p);
        return p;
    }

    /**
     * The particle goes straight into the live list here, whereas Minecraft queues it, moves it in
     * on the next updateEffects and caps the count.
     */
    public void addEffect(Particle p) {
        particles.add(p);
        made.add(p);
    }

    public void updateEffects() {
        for (Particle p : new ArrayList<>(particles)) p.func_189213_a();
        particles.removeIf(p -> !p.isAlive());
    }
}
