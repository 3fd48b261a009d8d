// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.advancements;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Reads assets/<namespace>/advancements/<path>.json from the classpath on first use; only the keys of "criteria" matter here. */
public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<ResourceLocation, Advancement>();

    public Advancement func_192778_a(ResourceLocation id) {
        if (loaded.containsKey(id)) return loaded.get(id);
        String file = "assets/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        Advancement adv = null;
        try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) adv = new Advancement(id, criteriaKeys(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (java.io.IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
        loaded.put(id, adv);
        return adv;
    }

    /** Keys of the top-level "criteria" object: a scan that tracks strings and nesting depth. */
    static List<String> criteriaKeys(String json) {
        List<String> keys = new ArrayList<String>();
        int depth = 0, critDepth = -1;
        String lastString = null;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; json.charAt(i) != '"'; i++) {
                    if (json.charAt(i) == '\\') i++;
                    sb.append(json.charAt(i));
                }
                lastString = sb.toString();
                int j = i + 1;
                while (j < json.length() && Character.isWhitespace(json.charAt(j))) j++;
                boolean isKey = j < json.length() && json.charAt(j) == ':';
                if (isKey && critDepth >= 0 && depth == critDepth + 1) keys.add(lastString);
            } else if (c == '{') {
                if (critDepth < 0 && depth == 1 && "criteria".equals(lastString)) critDepth = depth;
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth == critDepth) critDepth = -2;
            } else if (c == '[') depth++;
            else if (c == ']') depth--;
        }
        return keys;
    }
}
