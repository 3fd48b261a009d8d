// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemBow extends Item {
    public ItemBow() {
        field_77777_bU = 1;
        func_77656_e(384);
        func_185043_a(new ResourceLocation("pull"), (stack, world, e) ->
            e == null || e.func_184607_cu().func_77973_b() != this ? 0.0F : (stack.func_77988_m() - e.func_184605_cv()) / 20.0F);
        func_185043_a(new ResourceLocation("pulling"), (stack, world, e) -> e != null && e.func_184587_cr() && e.func_184607_cu() == stack ? 1.0F : 0.0F);
    }

    protected boolean isArrow(ItemStack stack) { return stack.func_77973_b() instanceof ItemArrow; }

    /** Off hand, then main hand, then the inventory in slot order. */
    protected ItemStack func_185060_a(EntityPlayer player) {
        if (isArrow(player.func_184586_b(EnumHand.OFF_HAND))) return player.func_184586_b(EnumHand.OFF_HAND);
        if (isArrow(player.func_184586_b(EnumHand.MAIN_HAND))) return player.func_184586_b(EnumHand.MAIN_HAND);
        for (ItemStack s : player.field_71071_by.mainInventory) if (isArrow(s)) return s;
        return ItemStack.field_190927_a;
    }

    public static float getArrowVelocity(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase living, int timeLeft) {
        if (!(living instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) living;
        boolean creative = player.field_71075_bZ.field_75098_d;
        boolean infinity = creative || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
        ItemStack ammo = func_185060_a(player);
        int charge = ForgeEventFactory.onArrowLoose(stack, world, player, func_77626_a(stack) - timeLeft, !ammo.func_190926_b() || infinity);
        if (charge < 0 || (ammo.func_190926_b() && !infinity)) return;
        if (ammo.func_190926_b()) ammo = new ItemStack(Items.field_151032_g);
        float velocity = getArrowVelocity(charge);
        if (velocity < 0.1D) return;
        boolean free = creative || (ammo.func_77973_b() instanceof ItemArrow && ((ItemArrow) ammo.func_77973_b()).isInfinite(ammo, stack, player));
        if (!world.field_72995_K) {
            ItemArrow itemArrow = ammo.func_77973_b() instanceof ItemArrow ? (ItemArrow) ammo.func_77973_b() : (ItemArrow) Items.field_151032_g;
            EntityArrow arrow = itemArrow.func_185052_a(world, ammo, player);
            Vec3d look = player.func_70040_Z();
            arrow.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, velocity * 3.0F, 1.0F);
            if (velocity == 1.0F) arrow.func_70243_d(true);
            int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            if (power > 0) arrow.func_70239_b(arrow.func_70242_d() + power * 0.5D + 0.5D);
            int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
            if (punch > 0) arrow.func_70240_a(punch);
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) arrow.func_70015_d(100);
            stack.func_77972_a(1, player);
            if (free || creative && (ammo.func_77973_b() == Items.field_185166_h || ammo.func_77973_b() == Items.field_185167_i)) arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            world.func_72838_d(arrow);
        }
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
            1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
        if (!free && !creative) {
            ammo.func_190918_g(1);
            if (ammo.func_190926_b()) player.field_71071_by.func_184437_d(ammo);
        }
    }

    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }
    @Override public int func_77619_b() { return 1; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && func_185060_a(player).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        player.func_184598_c(hand);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
