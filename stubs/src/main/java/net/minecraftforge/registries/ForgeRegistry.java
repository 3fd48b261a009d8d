// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    final RegistryNamespaced<ResourceLocation, V> vanilla;

    /** vanilla: the game's own view of this registry (e.g. Item.REGISTRY), kept in step; may be null */
    public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> vanilla) { this.type = type; this.vanilla = vanilla; }

    public Class<V> getRegistrySuperType() { return type; }

    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name set for " + value);
        if (byName.containsKey(key)) throw new IllegalArgumentException("Duplicate registry name " + key);
        // Each id here is the count of earlier registrations, starting at 0; Forge picks ids from
        // its registry's pool of free ids.
        if (vanilla != null) vanilla.register(byName.size(), key, value);
        byName.put(key, value);
    }

    public boolean containsKey(ResourceLocation key) { return byName.containsKey(key); }
    public V getValue(ResourceLocation key) { return byName.get(key); }
    public ResourceLocation getKey(V value) { return byName.get(value.getRegistryName()) == value ? value.getRegistryName() : null; }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }
    public List<V> getValues() { return new ArrayList<>(byName.values()); }
    public Iterator<V> iterator() { return getValues().iterator(); }
}
