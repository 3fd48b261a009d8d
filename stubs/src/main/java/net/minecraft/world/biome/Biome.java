// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<ResourceLocation, Biome>();
    private final Map<EnumCreatureType, List<SpawnListEntry>> spawnLists = new HashMap<EnumCreatureType, List<SpawnListEntry>>();

    /**
     * Properties are ignored and every spawn list starts empty here, where Minecraft's constructor
     * adds the default mobs.
     */
    public Biome(BiomeProperties properties) {}

    public List<SpawnListEntry> getSpawnableList(EnumCreatureType type) {
        List<SpawnListEntry> l = spawnLists.get(type);
        if (l == null) spawnLists.put(type, l = new ArrayList<SpawnListEntry>());
        return l;
    }

    public static class BiomeProperties {
        public BiomeProperties(String name) {}
    }

    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int itemWeight, minGroupCount, maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.entityClass = entityClass; itemWeight = weight; minGroupCount = min; maxGroupCount = max;
        }

        public String toString() { return entityClass.getSimpleName() + "*(" + minGroupCount + "-" + maxGroupCount + "):" + itemWeight; }
    }
}
