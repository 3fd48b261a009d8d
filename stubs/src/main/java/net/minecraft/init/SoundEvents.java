// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent field_187737_v = reg("entity.arrow.shoot");
    public static final SoundEvent field_187558_ak = reg("entity.cow.ambient");
    public static final SoundEvent field_187560_al = reg("entity.cow.death");
    public static final SoundEvent field_187562_am = reg("entity.cow.hurt");
    public static final SoundEvent field_187568_ap = reg("entity.creeper.death");
    public static final SoundEvent field_187570_aq = reg("entity.creeper.hurt");
    public static final SoundEvent field_187572_ar = reg("entity.creeper.primed");
    public static final SoundEvent field_190036_ha = reg("entity.wither_skeleton.ambient");
    public static final SoundEvent field_190037_hb = reg("entity.wither_skeleton.death");
    public static final SoundEvent field_190038_hc = reg("entity.wither_skeleton.hurt");

    /**
     * Builds and registers each sound here, unlike Minecraft, where SoundEvents only looks up
     * entries that SoundEvent.registerSounds put in its registry.
     */
    private static SoundEvent reg(String name) {
        ResourceLocation key = new ResourceLocation("minecraft", name);
        SoundEvent s = new SoundEvent(key);
        s.setRegistryName(key);
        ForgeRegistries.SOUND_EVENTS.register(s);
        return s;
    }
}
