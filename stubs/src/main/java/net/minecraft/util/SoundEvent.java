// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    /**
     * SoundEvents never adds to it, unlike Minecraft's registerSounds.
     */
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();
    private final ResourceLocation soundName;
    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }
    @Override public String toString() { return String.valueOf(soundName); }
}
