// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GameData {
    private static final IForgeRegistry<?>[] ALL = { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.BIOMES,
        ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES };

    @SuppressWarnings("unchecked")
    public static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> getRegistry(Class<? super V> type) {
        for (IForgeRegistry<?> r : ALL) if (r.getRegistrySuperType() == type) return (IForgeRegistry<V>) r;
        return null;
    }

    /** The game's own view of the registry holding this type. */
    public static <V extends IForgeRegistryEntry<V>> RegistryNamespaced<ResourceLocation, V> getWrapper(Class<V> type) {
        // This gives null for blocks, whose stub registry has no game view; Forge gives the
        // wrapper behind Block.REGISTRY.
        return ((ForgeRegistry<V>) GameData.<V>getRegistry(type)).vanilla;
    }
}
