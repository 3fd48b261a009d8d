// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();
    Class<V> getRegistryType();

    @SuppressWarnings("unchecked")
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        public final T setRegistryName(String name) {
            // A name with a colon keeps its own namespace silently here; Forge keeps it too but
            // warns when it differs from the active mod's id.
            return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId, name));
        }
        public final T setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
            registryName = name;
            return (T) this;
        }
        public final ResourceLocation getRegistryName() { return registryName; }
        // the class whose direct superclass is Impl, e.g. Item for every item
        public final Class<T> getRegistryType() {
            Class<?> c = getClass();
            while (c.getSuperclass() != Impl.class) c = c.getSuperclass();
            return (Class<T>) c;
        }
    }
}
