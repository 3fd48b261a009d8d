// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
    public static void addSpawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
        for (Biome b : biomes) {
            List<Biome.SpawnListEntry> list = b.getSpawnableList(type);
            // Forge updates a matching entry in place; here it moves to the end of the list.
            list.removeIf(e -> e.entityClass == cls);
            list.add(new Biome.SpawnListEntry(cls, weight, min, max));
        }
    }

    public static EntityEntry getEntry(Class<? extends Entity> cls) {
        for (EntityEntry e : ForgeRegistries.ENTITIES.getValues()) if (e.getEntityClass() == cls) return e;
        return null;
    }
}
