// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface IParticleFactory {
    Particle func_178902_a(int particleID, World world, double x, double y, double z, double vx, double vy, double vz, int... params);
}
