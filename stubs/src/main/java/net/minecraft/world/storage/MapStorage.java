// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;

/** Saved data kept in memory; saveAllData() writes the changed ones as NBT, and data missing from memory is read back from that NBT. */
public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<String, WorldSavedData>();
    private NBTTagCompound saved = new NBTTagCompound();

    @Nullable
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null || !saved.func_150297_b(name, 10)) return data;
        try {
            data = clazz.getConstructor(String.class).newInstance(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot build " + clazz, e);
        }
        data.func_76184_a(saved.getCompoundTag(name));
        loaded.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

    public NBTTagCompound saveAllData() {
        for (Map.Entry<String, WorldSavedData> e : loaded.entrySet()) {
            if (!e.getValue().isDirty()) continue;
            saved.setTag(e.getKey(), e.getValue().func_189551_b(new NBTTagCompound()));
            e.getValue().setDirty(false);
        }
        return saved;
    }
}
