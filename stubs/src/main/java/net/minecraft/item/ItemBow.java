// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBow extends Item {
    public ItemBow() {
        field_77777_bU = 1;
        func_77656_e(384);
    }

    protected boolean isArrow(ItemStack stack) { return stack.func_77973_b() instanceof ItemArrow; }

    /** Off hand, then main hand, then the inventory in slot order. */
    protected ItemStack func_185060_a(EntityPlayer player) {
        if (isArrow(player.func_184586_b(EnumHand.OFF_HAND))) return player.func_184586_b(EnumHand.OFF_HAND);
        if (isArrow(player.func_184586_b(EnumHand.MAIN_HAND))) return player.func_184586_b(EnumHand.MAIN_HAND);
        for (ItemStack s : player.field_71071_by.mainInventory) if (isArrow(s)) return s;
        return ItemStack.field_190927_a;
    }

    public static float func_185059_b(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }

    /**
     * Minecraft also fires Forge's arrow-nock event here and shoots the arrow on release; this
     * stub keeps Item's empty release method, so nothing is shot.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && func_185060_a(player).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        player.func_184598_c(hand);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
