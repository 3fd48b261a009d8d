/*
 * Adds an energy bow that fires a special energy arrow, paid for from an energy value kept in the
 * player's entity data instead of from arrows. The element supplies the item factory in
 * initElements and binds the inventory model on the client. Each stack's NBT holds the boolean
 * "bv", which alone allows the bow to be drawn, plus "level" and the rune counts "pullLevel",
 * "speedLevel" and "damageLevel". On release the server reads those values and the player's "ch"
 * and "EnergyBowEntity". It passes them to the static setters of RegisterSpecialItemMethods and
 * then reads damage, speed and accuracy back, so the setters must run before the getters.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.RegisterEntityArrowType;
import ct.immcv.iluminitemod.RegisterSpecialItemMethods;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;
import ct.immcv.iluminitemod.potion.PotionResistenceArrow;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemStrangeStarfuryBow extends ElementsIluminitemodMod.ModElement {
	/**
	 * Forge fills this holder with the item registered under this name; it stays null until
	 * registration has run, so the model binding and the property getters rely on it being set.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:strangestarfurybow")
	public static final Item item = null;
	public ItemStrangeStarfuryBow(ElementsIluminitemodMod instance) {
		super(instance, 1944);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:strangestarfurybow", "inventory"));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			// One bow per stack, and a max damage of 0 keeps the item undamageable, so the
			// per-shot damage call on release leaves it unchanged.
			field_77777_bU = 1;
			func_77656_e(0);
			func_77664_n();
			func_77655_b("strangestarfurybow");
			setRegistryName("strangestarfurybow");
			func_77637_a(TabIluminiteMod.tab);
			// Reports draw progress as ticks held divided by 20, taken from max use duration minus
			// the remaining use time; after 10 ticks it gives 0.5. It is 0 when no entity is given
			// or the entity is using a different item.
			this.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter() {
				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
					if (entityIn == null) {
						return 0.0F;
					} else {
						return entityIn.func_184607_cu().func_77973_b() != item ? 0.0F : (float) (stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F;
					}
				}
			});
			// Gives 1 only when "bv" is set and the entity is actively using this very stack;
			// without "bv" the result is 0 in every case.
			this.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter() {
				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
					boolean check = stack.func_77942_o() && stack.func_77978_p().func_74767_n("bv");
					if (check == true) {
						return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
					} else {
						return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 0.0F : 0.0F;
					}
				}
			});
			// Exposes the stored level, truncated to a whole number, to the model; a stack without
			// NBT reads as level 0.
			this.func_185043_a(new ResourceLocation("level"), new IItemPropertyGetter() {
				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
					return stack.func_77942_o() ? (int) stack.func_77978_p().func_74769_h("level") : 0;
				}
			});
		}
		/**
		 * These three rates are passed unchanged to getInacuracyShoot on every release, alongside
		 * the stack.
		 */
		private float pullRate = 0.05f;
		private float speedRate = 0.2f;
		private float damageRate = 0.45f;
		
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
			float damage = stack.func_77942_o() ? (float) stack.func_77978_p().func_74769_h("damageLevel") : 0f;
			float pull = stack.func_77942_o() ? (float) stack.func_77978_p().func_74769_h("pullLevel") : 0f;
			float speed = stack.func_77942_o() ? (float) stack.func_77978_p().func_74769_h("speedLevel") : 0f;
			
			int level = stack.func_77942_o() ? (int) stack.func_77978_p().func_74769_h("level") : 0;
			
			if (GuiScreen.func_146272_n()) {
				if(level == 1) {
					list.add("Use Energy : 25");
					list.add("§bLevel = §cMAX");
				}else {
					list.add("Use Energy : 45");
					list.add("§bLevel = §c" + level);
				}
				
				list.add("§bPull Booster Runes§f: §c" + (int) (pull < 0f ? 0f : pull));
				list.add("§bDamage Booster Runes§f: §c" + (int) (damage < 0f ? 0f : damage));
				list.add("§bSpeed Booster Runes§f: §c" + (int) (speed < 0f ? 0f : speed));
				list.add("§f-------------");
				list.add("§dSkill:");
				list.add("§bAuto Reload:");
			}else {
				list.add("<<Press SHIFT>>");
			}
			if (GuiScreen.func_146271_m()) {
				list.add("Can Be Improved On The §bUpdate Tools Table");
				list.add("§cIncompatible With Archer Potion");
				list.add("§cIncompatible With Scope Potion");
			}else {
				list.add("<<Press CONTROL>>");
			}
		}
		// Energy taken per shot; level 1 is the maxed bow and costs less
		private double getConsume(int level) {
	        return level == 1 ? 25 : 45;
	    }

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
                boolean isCreative = entity.field_71075_bZ.field_75098_d;
	            // Rune counts are scaled down before use: 6 pull runes give 0.5, 4 speed runes
	            // give 0.5, and 1 damage rune gives 0.5.
	            float pull = itemstack.func_77942_o() ? (float) itemstack.func_77978_p().func_74769_h("pullLevel")/12f : 0f;
	            float speed = itemstack.func_77942_o() ? (float) itemstack.func_77978_p().func_74769_h("speedLevel")/8f : 0f;
	            float damage = itemstack.func_77942_o() ? (float) itemstack.func_77978_p().func_74769_h("damageLevel")/2f : 0f;
	            float level = itemstack.func_77942_o() ? (float) itemstack.func_77978_p().func_74769_h("level") : 0f;
	               
	            // Adding 0.05 keeps power above zero even when "ch" is unset; it feeds both the
	            // speed and damage setters and the sound pitch.
	            float power = (float)entity.getEntityData().func_74769_h("ch") + 0.05f;
	            int energy = (int)entity.getEntityData().func_74769_h("EnergyBowEntity");
	                
	            // The accuracy base grows with the level, so level 0 gives 1.6 and level 1 gives
	            // 2.6.
	            RegisterSpecialItemMethods.setAcuracyBase(0.6f + (level + 1.0f));
	            RegisterSpecialItemMethods.getInacuracyShoot(itemstack, 0f, pullRate, speedRate, damageRate);
	            RegisterSpecialItemMethods.setSpeedNVL(level, power, 2.5f, damage, speed, pull);
	            RegisterSpecialItemMethods.setDamageNVL(level, 0.5f, 1f, energy, 100, power);
	                
	            float shotDamage = RegisterSpecialItemMethods.getDamage();
	            float shotSpeed = RegisterSpecialItemMethods.getSpeed();
	            float shotAcuracy = RegisterSpecialItemMethods.getAcuracyBase();
	            float shotInacuracy = RegisterSpecialItemMethods.getInacuracyShoot();
	                
	            // Ticks held equal the max use duration minus the ticks left, which is the
	            // 72000-tick window when "bv" is set.
	            int i = this.func_77626_a(itemstack) - timeLeft;
	            float velocity = getArrowVelocity(i);
				// A survival player whose energy is below the level's cost gets no shot, and the
				// stored energy is left untouched.
				if (!isCreative) {
					if (entity.getEntityData().func_74769_h("EnergyBowEntity") < getConsume((int) level)) {
					    return;
					}
				}
	            // The 0.1 threshold sets the minimum draw: 2 ticks give (0.01 + 0.2) / 3 = 0.07,
	            // while 3 ticks give (0.0225 + 0.3) / 3 = 0.1075, so at least 3 ticks are needed.
	            if (velocity >= 0.1F) {
	            	entity.func_70690_d(new PotionEffect(PotionResistenceArrow.potion, 10, 0, false, false));
	            	entity.getEntityData().func_74757_a("chAC", false);
	            	// The cost is deducted only here, after both checks have passed; a creative
	            	// player has 0 subtracted.
	            	entity.getEntityData().func_74780_a("EnergyBowEntity", entity.getEntityData().func_74769_h("EnergyBowEntity") - (isCreative ? 0 : getConsume((int) level)));
	            	RegisterEntityArrowType.EnergyArrowSSFB entityarrow = new RegisterEntityArrowType.EnergyArrowSSFB(world, entity);
	                // Aims along the look vector; the spread is the accuracy base minus the
	                // computed inaccuracy, and the speed comes from the helper rather than from
	                // the draw velocity.
	                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, shotSpeed, shotAcuracy - shotInacuracy);
	                entityarrow.func_174810_b(true);
	                entityarrow.func_70239_b(shotDamage);
	                // Once "ch" reaches 1, the arrow becomes critical and gets knockback strength
	                // 1.
	                if(entity.getEntityData().func_74769_h("ch") >= 1) {
	                	entityarrow.func_70243_d(true);
	                	entityarrow.func_70240_a(1);
	                }
	                        	
	                itemstack.func_77972_a(1, entity);
	                // The pitch is the usual random 0.67–1.0 range raised by power / 4, so with
	                // "ch" unset it is raised by 0.0125.
	                world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
	                SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:energy_bow_shoot.mod")),
	                SoundCategory.NEUTRAL, 1, 1.0f / (field_77697_d.nextFloat() * 0.5f + 1.0f) + power / 4.0f);
	                // Energy arrows can never be picked up, so they can't be turned into
	                // ammunition.
	                entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	                        	
	                world.func_72838_d(entityarrow);
	            }
			}
		}

	    /**
	     * Maps draw ticks onto the vanilla bow curve, capped at 1: 20 ticks give 1.0, and 10 ticks
	     * give (0.25 + 1) / 3 ≈ 0.417. Here the result only gates firing against the 0.1
	     * threshold.
	     */
	    public static float getArrowVelocity(int charge) {
	        float f = (float) charge / 20.0F;
	        f = (f * f + f * 2.0F) / 3.0F;

	        if (f > 1.0F) {
	            f = 1.0F;
	        }
	        return f;
	    }
	    
	    @Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starts using the hand even without "bv"; in that case the use duration is 0, so no
			// draw time can build up.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return (itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("bv")) ? EnumAction.BOW : EnumAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long 72000-tick window lets the release handler measure the draw; stacks without
			// "bv" get 0.
			return (itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("bv")) ? 72000 : 0;
		}

		@Override
		public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
			// The tab lists two stacks: a plain one with no NBT, and one tagged with level 1,
			// which the tooltip shows as MAX with the cheaper 25 energy cost.
			if (this.func_194125_a(tab)) {
				ItemStack subItem = new ItemStack(this, 1, 0);
				if (!subItem.func_77942_o()) {
					subItem.func_77982_d(new NBTTagCompound());
					subItem.func_77978_p().func_74780_a("level", 1D);
				}
				items.add(new ItemStack(this));
				items.add(subItem);
			}
		}
	}
}
