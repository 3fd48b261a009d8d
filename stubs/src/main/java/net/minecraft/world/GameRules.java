// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

public class GameRules {
    private final Map<String, String> rules = new TreeMap<String, String>();

    public GameRules() {
        // Only these rules have defaults here; Minecraft defines many more.
        for (String r : new String[] {"doMobLoot", "doTileDrops", "doEntityDrops", "mobGriefing", "doMobSpawning", "doDaylightCycle", "doWeatherCycle",
                "doFireTick", "naturalRegeneration", "showDeathMessages", "sendCommandFeedback", "commandBlockOutput"})
            rules.put(r, "true");
        rules.put("keepInventory", "false");
        rules.put("randomTickSpeed", "3");
    }

    public void setOrCreateGameRule(String key, String value) { rules.put(key, value); }

    public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }
}
