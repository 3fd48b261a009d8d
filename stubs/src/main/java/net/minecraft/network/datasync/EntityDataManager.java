// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();
    private final Entity entity;

    public EntityDataManager(Entity entity) { this.entity = entity; }

    // ids count on from the nearest parent class that has keys
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        synchronized (NEXT_ID) {
            int id = 0;
            for (Class<?> c = clazz; c != null; c = c.getSuperclass())
                if (NEXT_ID.containsKey(c)) { id = NEXT_ID.get(c); break; }
            NEXT_ID.put(clazz, id + 1);
            return new DataParameter<>(id, serializer);
        }
    }
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.getId())) throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        values.put(key.getId(), value);
    }
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Data value id not registered: " + key.getId() + " in " + entity);
        return (T) values.get(key.getId());
    }
    /**
     * Only stores the value; Minecraft also marks the entry dirty for syncing and calls the
     * entity's notifyDataManagerChange when the value changed.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key.getId(), value);
    }
}
