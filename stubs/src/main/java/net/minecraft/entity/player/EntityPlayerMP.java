// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public EntityPlayerMP(MinecraftServer server, World world) {
        // The name is fixed here; Minecraft takes a GameProfile.
        super(world, "Player");
        field_71133_b = server;
    }
    public PlayerAdvancements func_192039_O() { return advancements; }
}
