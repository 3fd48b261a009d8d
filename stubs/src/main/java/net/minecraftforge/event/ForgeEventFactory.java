// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ForgeEventFactory {
    // no arrow-loose listener exists: the charge goes through unchanged
    public static int onArrowLoose(ItemStack stack, World world, EntityPlayer player, int charge, boolean hasAmmo) { return charge; }

    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_82766_b("mobGriefing");
    }
}
