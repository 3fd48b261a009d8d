// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public WorldServer[] worlds = new WorldServer[0];
    private final PlayerList playerList = new PlayerList();
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final ServerCommandManager commandManager = new ServerCommandManager(this);

    public PlayerList func_184103_al() { return playerList; }

    public AdvancementManager func_191949_aK() { return advancementManager; }

    public ICommandManager func_71187_D() { return commandManager; }
}
