// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new HashMap<>();

    /**
     * Only stored here; Forge renders items with it.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.computeIfAbsent(item, k -> new HashMap<>()).put(metadata, model);
    }
}
