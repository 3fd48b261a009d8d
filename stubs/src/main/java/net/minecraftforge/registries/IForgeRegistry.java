// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    Class<V> getRegistrySuperType();
    void register(V value);
    @SuppressWarnings("unchecked")
    default void registerAll(V... values) { for (V v : values) register(v); }
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    List<V> getValues();
}
