/*
 * Defines a bow item whose shot is tuned by protected fields that subclasses set: arrow kind,
 * speed multiplier, spread, extra damage, charge cap and burn time. When the player stops using it
 * on the server, func_77615_a reads the charge and lets Forge's arrow-loose event change or cancel
 * it. It then converts the charge with getArrowCharge, builds the arrow through getArrow and
 * applies enchantment levels before adding the arrow to the world. getArrowCharge is also used by
 * the client-side "pull" property, so the drawn model and the shot follow the same curve.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomBow extends ElementsIluminitemodMod.ModElement {

    public CustomBow(ElementsIluminitemodMod instance) {
        super(instance, 2293);
    }

    public static class ItemCustomBow extends ItemBow {
        /**
         * Skills whose tooltip lines are shown while shift is held. The list is public and starts
         * empty, so nothing is added until something fills it.
         */
        public List<CustomSkill.SkillCommon> skill = new ArrayList<>();

        /**
         * Multiplies the charge power into the velocity argument of func_70186_c, so a full power
         * of 1.0 gives 3.0.
         */
        private float speedMulti = 3F;
        protected int fireTime = 100;
        /**
         * Burn time used when the bow has no Flame level. It stays 0 unless setNaturalFire(true)
         * copies fireTime into it.
         */
        private int natural_fireTime;
        /**
         * Selects the arrow class in getArrow. The values 1, 2 and 3 pick the custom arrows, and
         * any other value uses the arrow item's own factory.
         */
        protected int ArrowType = 0;

        protected float inacuracy;
        protected float ADP_Plus;
        protected float ADPR_Plus;
        protected double damage;
        /**
         * Replaces the getArrowCharge result once the curve reaches 1, and is the power at which
         * func_70243_d(true) is applied. It defaults to 0.
         */
        protected double maxCharge;

        public ItemCustomBow() {
            this.field_77777_bU = 1;
            this.setNaturalFire(false);

            setPropertyOverride(this);
        }

        /**
         * Copies fireTime at the moment of the call, so a subclass must set fireTime first. Later
         * changes to fireTime are not picked up, and passing false leaves the previous value.
         */
        protected void setNaturalFire(boolean flag) {
            if (flag) {
                natural_fireTime = fireTime;
            }//TODO 自然発火にする時に、Loreで"Natural Fire:true"とかを表示しといた方がいいかも
        }

        public double getArcherPlus() {
            return ADP_Plus;
        }

        public double getScopePlus() {
            return ADPR_Plus;
        }

        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
            // The skill block is skipped entirely when the list is empty. Otherwise, depending on
            // func_146272_n, either every skill adds its lines or only the shift hint line is
            // added.
            if (skill.size() > 0) {
                if (GuiScreen.func_146272_n()) {
                    for (CustomSkill.SkillCommon sk : skill) {
                        sk.setSkillTooltip(tooltip, stack);
                    }
                } else {
                    tooltip.add("<<Press SHIFT>>");
                }
            }
            if (stack.func_77948_v()) {
                tooltip.add("§fEnchantments ::");
            }

        }

        private void setPropertyOverride(Item item) {
            // The anonymous getters capture item, so they compare against this bow instance.
            item.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter() {
                @SideOnly(Side.CLIENT)
                public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                    if (entityIn == null) {
                        return 0.0F;
                    } else {
                        // Returns 0 unless the item in use is this bow. Otherwise the elapsed use
                        // ticks go through getArrowCharge, so 10 ticks gives about 0.417.
                        return entityIn.func_184607_cu().func_77973_b() != item ? 0.0F : ItemCustomBow.this.getArrowCharge(stack.func_77988_m() - entityIn.func_184605_cv());
                    }
                }
            });
            item.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter() {
                @SideOnly(Side.CLIENT)
                public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                    // Gives 1 only while the entity is using exactly this stack, compared by
                    // reference, not merely a stack of the same item.
                    return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
                }
            });
        }

        /**
         * The arrow is built before the arrow stack is checked, so its class follows ArrowType
         * even when the stack is later swapped for a fresh one.
         */
        private final EntityArrow getArrow(World world, EntityLivingBase entity, ItemStack itemstack, ItemArrow itemarrow) {
            if (ArrowType == 1) {
                return new RegisterEntityArrowType.ExplosiveArrow(world, entity);
            } else if (ArrowType == 2) {
                return new RegisterEntityArrowType.ThunderArrow(world, entity);
            } else if (ArrowType == 3) {
                return new RegisterEntityArrowType.ExplosiveThunderArrow(world, entity);
            }

            return itemarrow.func_185052_a(world, itemstack, entity);
        }

        @Override
        public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLivingBase, int timeLeft) {

            // Runs only on the server side and only for an EntityPlayerMP; for any other user
            // nothing happens.
            if (!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP)) {

                EntityPlayer entity = (EntityPlayer) entityLivingBase;
                ItemStack itemstack = func_185060_a(entity);
                ItemArrow itemarrow = (ItemArrow) (itemstack.func_77973_b() instanceof ItemArrow ? itemstack.func_77973_b() : Items.field_151032_g);
                EntityArrow entityarrow = getArrow(world, entity, itemstack, itemarrow);
                int powered = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);//威力
                int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);//ノックバック
                int flame = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack);//着火

                // Ticks held: the full use duration minus the ticks left, so releasing 20 ticks
                // into use gives 20.
                int charge = func_77626_a(stack) - timeLeft;

                //infinity
                boolean infiniteArrows = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
                // noArrowUse decides both the pickup rule and whether an item is taken. It comes
                // from the creative flag or from the arrow item's isInfinite check.
                boolean noArrowUse = entity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ItemArrow && ((ItemArrow) itemstack.func_77973_b()).isInfinite(itemstack, stack, entity);

                charge = ForgeEventFactory.onArrowLoose(stack, world, entity, charge, !(itemstack.func_190926_b()) || infiniteArrows);
                if (charge < 0) {
                    return;
                }
                // Power is taken from the charge the loose event hands back.
                float power = getArrowCharge(charge);

                // A shot needs either a non-empty stack or infinite arrows. If arrows are infinite
                // and the stack is empty, a fresh stack of Items.field_151032_g is used, so the
                // later item checks have something to read.
                if (!(itemstack.func_190926_b()) || infiniteArrows) {
                    if (itemstack.func_190926_b()) {
                        itemstack = new ItemStack(Items.field_151032_g);
                    }

                    // Below 0.1 power the release does nothing. On the getArrowCharge curve, 2
                    // ticks give 0.07 and 3 ticks give about 0.108, so at least 3 ticks are
                    // needed.
                    if (power >= 0.1F) {

                        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * speedMulti, inacuracy);
                        // Worked example: a value of 2 from func_70242_d, damage 5, Power level 1
                        // and power 0.5 give (2 + 3 + 1) * 0.5 = 3. A damage of 2 adds nothing.
                        entityarrow.func_70239_b((entityarrow.func_70242_d() + (damage - 2) + powered) * power);

                        // getArrowCharge returns exactly maxCharge once the curve reaches 1, so a
                        // full draw always passes this check.
                        if (power >= maxCharge) {
                            entityarrow.func_70243_d(true);
                        }

                        if (punch >= 1) {
                            entityarrow.func_70240_a(punch);
                        }

                        // A bow with Flame passes fireTime. Otherwise it passes natural_fireTime,
                        // which is 0 unless natural fire was turned on.
                        if (flame >= 1) {
                            entityarrow.func_70015_d(fireTime);
                        } else {
                            entityarrow.func_70015_d(natural_fireTime);
                        }

                        // Arrows from infinite sources, or from the two listed items while in
                        // creative, are flagged CREATIVE_ONLY for pickup.
                        if (noArrowUse || (entity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i))) {
                            entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                        }

                        // One item is taken only for non-creative, non-infinite shots. If that
                        // empties the stack, it is removed from the inventory with func_184437_d.
                        if (!noArrowUse && !entity.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                            if (itemstack.func_190926_b()) {
                                entity.field_71071_by.func_184437_d(itemstack);
                            }
                        }

                        // Runs for every shot, creative ones included.
                        stack.func_77972_a(1, entity);

                        // Pitch is 1/(r*0.5+1) + power/2 with r in [0,1), so at power 1 it falls
                        // between about 1.17 and 1.5.
                        world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187737_v, SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2.0F);
                        world.func_72838_d(entityarrow);
                    }
                }
            }
        }

        /**
         * Maps ticks to the curve v = (t*t + 2t)/3 with t = ticks/20. For example, 10 ticks give t
         * = 0.5 and (0.25 + 1)/3 ≈ 0.417. Any value reaching 1, which happens from 20 ticks on, is
         * replaced by maxCharge.
         */
        protected float getArrowCharge(int charge) {
            float velocity = (float) charge / 20.0F;
            velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
            if (velocity >= 1.0F) {
                velocity = (float) maxCharge;
            }
            return velocity;
        }
    }
}
