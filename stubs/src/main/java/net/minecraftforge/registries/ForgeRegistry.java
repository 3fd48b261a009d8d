// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, Integer> ids = new IdentityHashMap<>();
    private final List<V> byId = new ArrayList<>();
    final RegistryNamespaced<ResourceLocation, V> vanilla;

    /** vanilla: the game's own view of this registry (e.g. Item.REGISTRY), kept in step; may be null */
    public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> vanilla) { this.type = type; this.vanilla = vanilla; }

    public Class<V> getRegistrySuperType() { return type; }

    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name set for " + value);
        if (byName.containsKey(key)) throw new IllegalArgumentException("Duplicate registry name " + key);
        byName.put(key, value);
        ids.put(value, byId.size());
        if (vanilla != null) vanilla.register(byId.size(), key, value);
        byId.add(value);
    }

    public boolean containsKey(ResourceLocation key) { return byName.containsKey(key); }
    public boolean containsValue(V value) { return ids.containsKey(value); }
    public V getValue(ResourceLocation key) { return byName.get(key); }
    public ResourceLocation getKey(V value) { return ids.containsKey(value) ? value.getRegistryName() : null; }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }
    public List<V> getValues() { return Collections.unmodifiableList(byId); }
    public Iterator<V> iterator() { return getValues().iterator(); }
    public int getID(V value) { Integer i = ids.get(value); return i == null ? -1 : i; }
    public V getValue(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
    public V getRandom(Random rand) { return byId.isEmpty() ? null : byId.get(rand.nextInt(byId.size())); }
}
