// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, int dimension) {
        super(dimension);
        this.server = server;
    }

    /** count 0: one particle moving along (dx, dy, dz) times speed; else count particles spread by gaussian offsets. */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {
        if (count == 0) {
            func_175688_a(type, x, y, z, dx * speed, dy * speed, dz * speed, params);
            return;
        }
        for (int i = 0; i < count; i++)
            func_175688_a(type, x + field_73012_v.nextGaussian() * dx, y + field_73012_v.nextGaussian() * dy, z + field_73012_v.nextGaussian() * dz,
                    field_73012_v.nextGaussian() * speed, field_73012_v.nextGaussian() * speed, field_73012_v.nextGaussian() * speed, params);
    }
}
