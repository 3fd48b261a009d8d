// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> cls;
    private ResourceLocation id;
    private String name;

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> cls) {
        this.cls = cls;
        return (EntityEntryBuilder<T>) this;
    }
    public EntityEntryBuilder<E> id(ResourceLocation id, int networkId) { this.id = id; return this; }
    public EntityEntryBuilder<E> id(String id, int networkId) { return id(new ResourceLocation(id), networkId); }
    public EntityEntryBuilder<E> name(String name) { this.name = name; return this; }
    /**
     * These arguments are ignored, as is the networkId given to id(); Forge's builder stores them
     * for the built entry.
     */
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }
    public EntityEntryBuilder<E> egg(int primary, int secondary) { return this; }

    public EntityEntry build() {
        EntityEntry e = new EntityEntry(cls, name);
        e.setRegistryName(id);
        return e;
    }
}
