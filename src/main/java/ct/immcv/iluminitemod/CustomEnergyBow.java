/*
 * Defines an energy-powered bow item whose shots draw on an Energy value stored in the stack's NBT
 * tag. The constructor registers client-side model properties for pull progress, pulling state and
 * stored energy. Using the item starts a 72000-tick use. On release, on the server only,
 * func_77615_a turns the ticks held into a charge through getArrowCharge. It passes that charge
 * and the NBT upgrade levels to RegisterSpecialItemMethods' static setters and reads damage, speed
 * and accuracy back from its getters. If energy remains or the player is in creative, it spends
 * one Energy and fires the arrow supplied by getProjectile.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.potion.PotionResistenceArrow;

import javax.annotation.Nullable;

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
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomEnergyBow extends ElementsIluminitemodMod.ModElement {

	public CustomEnergyBow(ElementsIluminitemodMod instance){
		super(instance, 2294);
	}

	public static class ItemEnergyBow extends Item{

		protected float pullRate;
		protected float speedRate;
		protected float damageRate;
		protected float acuracyBase;
		private float inacuracyShootTotal;
		protected float damageBase;
		protected float damageMulti = 2.5f;
		protected double maxCharge;
		protected int speedMulti;

		/**
		 * Fills the creative-tab stack, and stands in as the energy level passed for creative
		 * players.
		 */
		private int EnergyMAX = 100;

		protected ItemEnergyBow(){
			speedMulti = 3;
			field_77777_bU = 1;
			this.setPropertyOverride(this);
		}

		public void setPropertyOverride(Item item){
			// Returns the ticks of use elapsed divided by 20, so one second of drawing gives 1.0.
			// Returns 0 when no entity is given or the entity is using a different item.
			item.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter(){
				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn){
					if(entityIn == null){
						return 0.0F;
					}else{
						return entityIn.func_184607_cu().func_77973_b() != item ? 0.0F
								: (float) (stack.func_77988_m() - entityIn.func_184605_cv()) / 20.0F;
					}
				}
			});
			// Returns 1 only while the entity is using an item and its active stack is this exact
			// stack instance.
			item.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter(){
				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn){
					return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
				}
			});
			// Reports the stored Energy truncated to an int; a stack without a tag reports 0.
			item.func_185043_a(new ResourceLocation("en"), new IItemPropertyGetter(){

				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn){
					int energy = (int) (stack.func_77942_o() ? stack.func_77978_p().func_74769_h("Energy") : 0);
					return energy;
				}
			});
		}

		/**
		 * Returns null here, yet func_77615_a calls methods on the result once power reaches 0.1,
		 * so firing needs a non-null arrow.
		 */
		public EntityArrow getProjectile(World world, EntityLivingBase entity){
			return null;
		}

		@SuppressWarnings("all")
		public int func_77619_b(){
			return 0;
		}

		@SuppressWarnings("all")
		public boolean func_77616_k(ItemStack stack){
			return false;
		}

		@SuppressWarnings("all")
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft){
			if(!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP){
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

				// This may be null on a stack without a tag. Every read below checks func_77942_o
				// first, and the write further down runs outside creative only when energy is at
				// least 1, which requires a tag.
				NBTTagCompound tags = itemstack.func_77978_p();

				boolean isCreative = entity.field_71075_bZ.field_75098_d;

				int chargeTime = this.func_77626_a(itemstack) - timeLeft;
				int energy = (int) (itemstack.func_77942_o() ? tags.func_74769_h("Energy") : 0);

				// Upgrade levels are scaled down before use. With no tag all three are 0 and bonus
				// is 0 + 0 - (0 - 1) = 1. With pullLevel 12, speedLevel 8 and damageLevel 2, each
				// becomes 1 and bonus is 1 + 1 - 0 = 2.
				float pull = (float) (itemstack.func_77942_o() ? tags.func_74769_h("pullLevel") : 0) / 12;
				float speed = (float) (itemstack.func_77942_o() ? tags.func_74769_h("speedLevel") : 0) / 8;
				float damage = (float) (itemstack.func_77942_o() ? tags.func_74769_h("damageLevel") : 0) / 2;
				float bonus = pull + damage - (speed - 1);
				float criticalbonus = 1;

				float power = getArrowCharge(chargeTime);

				// RegisterSpecialItemMethods keeps these values behind static methods, so each set
				// call must come before the matching get call below.
				RegisterSpecialItemMethods.setAcuracyBase(acuracyBase);
				RegisterSpecialItemMethods.getInacuracyShoot(itemstack, inacuracyShootTotal, pullRate, speedRate, damageRate);

				RegisterSpecialItemMethods.setSpeed(power, speedMulti, damage, speed, pull);
				// Creative players are treated as always holding EnergyMAX energy.
				RegisterSpecialItemMethods.setDamage(damageBase, bonus, damageMulti, isCreative ? EnergyMAX : energy, EnergyMAX, power,
						criticalbonus);

				float shotDamage = RegisterSpecialItemMethods.getDamage();
				// The charge is added a second time on top of the speed that setSpeed already
				// received.
				float shotSpeed = RegisterSpecialItemMethods.getSpeed() + power;
				float shotAcuracy = RegisterSpecialItemMethods.getAcuracyBase();
				float shotInacuracy = RegisterSpecialItemMethods.getInacuracyShoot();

				// Survival shots need at least one Energy; on return the values computed above go
				// unused.
				if(!isCreative && energy < 1)
					return;

				// Through getArrowCharge, reaching 0.1 takes at least 3 ticks: 2 ticks give (0.01
				// + 0.2) / 3 = 0.07, and 3 ticks give about 0.108.
				if(power >= 0.1f){

					// Applies PotionResistenceArrow to the shooter for 10 ticks at amplifier 0.
					entity.func_70690_d(new PotionEffect(PotionResistenceArrow.potion, 10, 0, false, false));

					if(!isCreative){
						// Decrements the stored double directly rather than the int copy read
						// above.
						tags.func_74780_a("Energy", tags.func_74769_h("Energy") - 1);
						// Shows what remains after this shot.
						entity.func_146105_b(new TextComponentString("\u00a7aEnergy = \u00a7c" + (energy - 1)), true);
					}

					EntityArrow entityarrow = this.getProjectile(world, entityLivingBase);

					// The spread is shotAcuracy minus shotInacuracy, both read from
					// RegisterSpecialItemMethods.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, shotSpeed, shotAcuracy - shotInacuracy);
					entityarrow.func_174810_b(true);
					entityarrow.func_70239_b(shotDamage);

					// getArrowCharge returns exactly maxCharge once its curve reaches 1, so a draw
					// of 20 ticks or more passes this test, becomes critical and gets knockback 1.
					if(power >= maxCharge){
						entityarrow.func_70243_d(true);
						entityarrow.func_70240_a(1);
					}

					// Each shot also costs one point of durability.
					itemstack.func_77972_a(1, entity);

					// Pitch is 1 divided by a random value from 1 to 1.5, plus power / 6, so
					// stronger draws sound higher.
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:energy_bow_shoot.mod")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + (power / 6));

					// Arrows from this bow cannot be picked up.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;

					world.func_72838_d(entityarrow);
				}
			}
		}

		/**
		 * Maps ticks held to charge with (t * t + 2t) / 3, where t = ticks / 20. For example, 10
		 * ticks give (0.25 + 1) / 3 ≈ 0.42, and 20 ticks reach 1, where the result becomes
		 * maxCharge.
		 */
		protected float getArrowCharge(int charge){
			float f = (float) charge / 20.0F;
			f = (f * f + f * 2.0F) / 3.0F;

			if(f >= 1.0F){
				f = (float) maxCharge;
			}
			return f;
		}

		@SuppressWarnings("all")
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand){
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@SuppressWarnings("all")
		public EnumAction func_77661_b(ItemStack itemstack){
			return EnumAction.BOW;
		}

		@SuppressWarnings("all")
		public int func_77626_a(ItemStack itemstack){
			// The use lasts 72000 ticks, so timeLeft on release is 72000 minus the ticks held.
			return 72000;
		}

		@SuppressWarnings("all")
		public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
			if(this.func_194125_a(tab)){
				ItemStack subItem = new ItemStack(this, 1, 0);
				if(!subItem.func_77942_o()){
					subItem.func_77982_d(new NBTTagCompound());
					subItem.func_77978_p().func_74780_a("Energy", EnergyMAX);
				}
				items.add(new ItemStack(this));
				items.add(subItem);
			}
		}
	}
}
