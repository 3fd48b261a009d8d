// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.*;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    // tile entity classes by their saved id
    public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) { TILE_ENTITIES.put(key, tileEntityClass); }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }
}
