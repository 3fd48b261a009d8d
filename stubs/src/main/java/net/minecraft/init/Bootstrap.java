// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

/** Loads the vanilla objects; each init class registers its own into ForgeRegistries. */
public class Bootstrap {
    private static boolean done;
    public static void register() {
        if (done) return;
        done = true;
        Object[] touch = { Blocks.AIR, Items.field_190931_a, Enchantments.field_185309_u, MobEffects.field_76421_d, SoundEvents.field_187737_v };
    }
}
