// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Reads assets/<namespace>/advancements/<path>.json from the classpath on first use; only the keys of "criteria" matter here. */
public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<ResourceLocation, Advancement>();

    /**
     * Loads each file on its first request; Minecraft reads all advancements when the server
     * starts and only looks the id up here.
     */
    public Advancement func_192778_a(ResourceLocation id) {
        if (loaded.containsKey(id)) return loaded.get(id);
        String file = "assets/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        Advancement adv = null;
        try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                JsonObject criteria = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria");
                adv = new Advancement(id, criteria == null ? new ArrayList<String>() : new ArrayList<String>(criteria.keySet()));
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
        loaded.put(id, adv);
        return adv;
    }
}
