// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> cls;
    private ResourceLocation id;
    private int networkId;
    private String name;
    private int egg1 = -1, egg2 = -1;

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> cls) {
        this.cls = cls;
        return (EntityEntryBuilder<T>) this;
    }
    public EntityEntryBuilder<E> id(ResourceLocation id, int networkId) { this.id = id; this.networkId = networkId; return this; }
    public EntityEntryBuilder<E> id(String id, int networkId) { return id(new ResourceLocation(id), networkId); }
    public EntityEntryBuilder<E> name(String name) { this.name = name; return this; }
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }
    public EntityEntryBuilder<E> egg(int primary, int secondary) { egg1 = primary; egg2 = secondary; return this; }

    public EntityEntry build() {
        EntityEntry e = new EntityEntry(cls, name);
        e.setRegistryName(id);
        e.egg1 = egg1;
        e.egg2 = egg2;
        EntityRegistry.NETWORK_IDS.put(cls, networkId);
        return e;
    }
}
