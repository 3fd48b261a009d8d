// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Key/value registry with numeric ids. The Forge registries call register() to keep it in step. */
public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> registryObjects = new LinkedHashMap<K, V>();
    protected final Map<Integer, V> byId = new HashMap<Integer, V>();
    protected final Map<V, Integer> idOf = new HashMap<V, Integer>();
    private int nextId;

    public void register(int id, K key, V value) {
        V old = registryObjects.put(key, value);
        if (old != null) byId.remove(idOf.remove(old));
        byId.put(id, value);
        idOf.put(value, id);
        nextId = Math.max(nextId, id + 1);
    }
    public V func_82594_a(K key) { return key == null ? null : registryObjects.get(key); }
    public int getIDForObject(V value) { Integer i = idOf.get(value); return i == null ? -1 : i; }
    public V getObjectById(int id) { return byId.get(id); }
    public boolean containsKey(K key) { return registryObjects.containsKey(key); }
    public Set<K> getKeys() { return registryObjects.keySet(); }
    public V func_186801_a(Random rand) {
        List<V> values = new ArrayList<V>(registryObjects.values());
        return values.isEmpty() ? null : values.get(rand.nextInt(values.size()));
    }
    /**
     * Iterates in the order keys were first registered, whereas Minecraft iterates by numeric id.
     */
    @Override public Iterator<V> iterator() { return registryObjects.values().iterator(); }
}
