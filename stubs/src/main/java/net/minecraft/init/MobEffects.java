// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76421_d = reg("slowness", new Potion(true, 0x5A6C81) {}).registerPotionAttributeModifier(SharedMonsterAttributes.field_111263_d, uuid("slowness"), -0.15D, 2);
    public static final Potion field_76437_t = reg("weakness", new Potion(true, 0x484D48) {}).registerPotionAttributeModifier(SharedMonsterAttributes.field_111264_e, uuid("weakness"), -4.0D, 0);
    public static final Potion field_82731_v = reg("wither", new Periodic(true, 0x352A27, 40) {
        @Override public void func_76394_a(EntityLivingBase e, int amp) { e.func_70097_a(DamageSource.field_82727_n, 1.0F); }
    });

    /**
     * Modifier UUIDs are derived from the effect name here, not Minecraft's fixed ones.
     */
    private static String uuid(String name) { return UUID.nameUUIDFromBytes(("potion." + name).getBytes()).toString(); }
    private static Potion reg(String name, Potion p) {
        p.setPotionName("effect." + name).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTIONS.register(p);
        return p;
    }
    /** Works every (period >> amplifier) ticks. */
    private static class Periodic extends Potion {
        private final int period;
        Periodic(boolean bad, int color, int period) { super(bad, color); this.period = period; }
        @Override public boolean func_76397_a(int duration, int amplifier) { int k = period >> amplifier; return k <= 0 || duration % k == 0; }
    }
}
