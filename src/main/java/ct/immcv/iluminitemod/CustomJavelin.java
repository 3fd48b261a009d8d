/*
 * Defines a javelin item that works as a melee weapon and, with the MANUVERING_ABILITY
 * enchantment, as a thrown projectile. Melee hits in func_77644_a apply the mod's knockback and
 * critical-attack enchantments, pass fireTime to the target and can cost heavy durability, which
 * LIGHT_GRIP reduces. Use duration and pose depend on MANUVERING_ABILITY. On release, func_77615_a
 * turns the ticks held into a velocity through getArrowVelocity and spawns the entity from
 * getProjectile. It then applies a cooldown, shortened by LIGHT_GRIP and by carrying
 * ItemQuickArmAssist. The public fields set in the constructor tune all of these numbers.
 */
package ct.immcv.iluminitemod;

import com.google.common.collect.Multimap;

import ct.immcv.iluminitemod.item.ItemQuickArmAssist;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomJavelin extends ElementsIluminitemodMod.ModElement{

	public CustomJavelin(ElementsIluminitemodMod instance){
		super(instance, 2292);
	}

	public static class ItemJavelin extends Item{

		public int fireTime;
		public int enchantLevel;
		public int projectileSpeed;
		public double projectileDamage;
		/**
		 * Base chance per melee hit of an extra large durability loss, lowered by LIGHT_GRIP.
		 */
		public double brokenProbability;
		public double hitSpeed;
		public double hitDamage;
		/**
		 * Base cooldown value, divided further by LIGHT_GRIP and the assist item.
		 */
		public double launchCooldown;
		public float chargeFactor;
		public float maxCharge;

		/**
		 * Defaults: melee damage modifier 1, speed modifier -3, projectile speed 2 and damage 1, a
		 * 0.5 breakage chance, a base cooldown of 20, and a velocity curve capped at 1.
		 */
		public ItemJavelin(){
			hitDamage = 1;
			hitSpeed = -3;

			fireTime = 0;

			chargeFactor = 2.3f;
			projectileSpeed = 2;
			projectileDamage = 1;
			brokenProbability = .5;
			launchCooldown = 20;
			maxCharge = 1f;

			enchantLevel = 5;

			func_77625_d(1);
			func_77664_n();
		}

		@Override
		@SuppressWarnings("all")
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected){
			super.func_77663_a(stack, world, entity, slot, selected);
		}

		@SuppressWarnings("all")
		public int func_77619_b(){
			return enchantLevel;
		}

		@SuppressWarnings("all")
		public boolean func_77616_k(ItemStack stack){
			return true;
		}

		@SuppressWarnings("all")
		public float func_150893_a(ItemStack stack, IBlockState state){
			Block block = state.func_177230_c();
			Material material = state.func_185904_a();
			return block != Blocks.field_150321_G && material != Material.field_151584_j ? 1.0F : 15.0F;
		}

		@SuppressWarnings("all")
		public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving){
			Material material = state.func_185904_a();
			if(state.func_185887_b(worldIn, pos) != 0.0F || material == Material.field_151584_j){
				stack.func_77972_a(2, entityLiving);
			}
			return true;
		}

		@SuppressWarnings("all")
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
			return repair.func_77973_b() == Items.field_151042_j;
		}

		public EntityArrow getProjectile(World world, EntityLivingBase entity){
			return new RegisterSpecialEntityJavelin.javelin_Entity(world, entity);
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot){
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if(slot == EntityEquipmentSlot.MAINHAND){
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Weapon modifier", hitDamage, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Weapon modifier", hitSpeed, 0));
			}
			return multimap;
		}

		@Override
		@SuppressWarnings("all")
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker){
			super.func_77644_a(itemstack, target, attacker);

			// Each value is 0 when its enchantment is absent, which skips that effect below.
			double knockback = EnchantmentHelper.func_77506_a(ModEnchantments.KNOCKBACK, itemstack);
			double lightGrip = EnchantmentHelper.func_77506_a(ModEnchantments.LIGHT_GRIP, itemstack);
			int criticalAttack = EnchantmentHelper.func_77506_a(ModEnchantments.CRITICAL_ATTACK, itemstack);

			// Knockback strength is level / 5, so level 2 pushes with 0.4 plus a fixed 0.1.
			if(knockback > 0){
				RegisterSpecialEntityMethods.knockbackSimple(attacker, target, knockback / 5, 0.1);
			}

			// The chance is 0.2 + level / 10, with 5 extra damage per level: level 2 deals 10
			// extra 40% of the time, and level 8 or above always triggers.
			if(criticalAttack > 0 && (Math.random() < .2 + ((double) criticalAttack / 10))){
				target.func_70097_a(DamageSource.func_76358_a(attacker), 5 * criticalAttack);
			}

			target.func_70015_d(this.fireTime);

			// Every hit costs one durability before the breakage roll.
			itemstack.func_77972_a(1, attacker);

			// At LIGHT_GRIP 3 or higher the roll is skipped. The cast requires the attacker to be
			// a player, and creative players skip the roll.
			if(lightGrip < 3){
				if(((EntityPlayer) attacker).field_71075_bZ.field_75098_d)
					return true;
				// At level 0 there is a 0.5 chance of 50 extra damage; at level 2 there is a 0.5 -
				// 2/15 ≈ 0.37 chance of 40.
				if(Math.random() < brokenProbability - (lightGrip / 15)){
					itemstack.func_77972_a((50 - (int) (lightGrip * 5)), attacker);
				}
			}

			return true;
		}

		@Override
		@SuppressWarnings("all")
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft){
			// Without MANUVERING_ABILITY nothing happens on release, and only the server spawns
			// the javelin.
			int manuveringAbility = EnchantmentHelper.func_77506_a(ModEnchantments.MANUVERING_ABILITY, itemstack);
			if(manuveringAbility > 0 && !world.field_72995_K && entityLivingBase instanceof EntityPlayerMP){
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

				int launchForce = EnchantmentHelper.func_77506_a(ModEnchantments.LAUNCH_FORCE, itemstack);
				// Held as the level plus 1 for the cooldown formula below.
				int lightGrip = EnchantmentHelper.func_77506_a(ModEnchantments.LIGHT_GRIP, itemstack) + 1;
				int knockback = EnchantmentHelper.func_77506_a(ModEnchantments.KNOCKBACK, itemstack);

				int i = this.func_77626_a(itemstack) - timeLeft;
				float power = this.getArrowVelocity(i);

				boolean isCreative = entity.field_71075_bZ.field_75098_d;

				// Created before the charge check but spawned only when power reaches 0.1.
				EntityArrow entityarrow = this.getProjectile(world, entityLivingBase);

				if(power >= 0.1f){

					// Speed is power times projectileSpeed with zero spread. Damage is
					// (projectileDamage + LAUNCH_FORCE level) times power, so a full charge with
					// LAUNCH_FORCE 2 gives 3.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * projectileSpeed, 0f);
					entityarrow.func_174810_b(true);
					entityarrow.func_70239_b((projectileDamage + launchForce) * power);
					entityarrow.func_70015_d(this.fireTime);
					entityarrow.func_70240_a(knockback);

					// With maxCharge 1, any throw held 17 ticks or more is critical.
					if(power >= maxCharge){
						entityarrow.func_70243_d(true);
					}

					// Each throw costs 5 durability.
					itemstack.func_77972_a(5, entity);

					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.5F,
							0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

					// Inside this branch manuveringAbility is above 0, so every thrown javelin
					// gets CREATIVE_ONLY.
					if(isCreative || manuveringAbility > 0){
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					}

					// Creative players get no cooldown.
					if(!isCreative){
						float assist = entity.field_71071_by.func_70431_c(new ItemStack(ItemQuickArmAssist.item)) ? 1.5F : 1.0F;
						// lightGrip is an int, so lightGrip / 2 truncates. Level 0 gives 20 / 0.5
						// = 40, and levels 1 and 2 both give 20 / 1.5 ≈ 13. Carrying
						// ItemQuickArmAssist divides by 1.5 again, turning 40 into 26 after the
						// int cast.
						entity.func_184811_cZ().func_185145_a(itemstack.func_77973_b(),
								(int) (launchCooldown / (((lightGrip / 2) + 0.5)) / assist));
					}

					world.func_72838_d(entityarrow);

				}
			}
		}

		/**
		 * Uses (t * t + 2t) / chargeFactor with t = ticks / 20. With the default 2.3, 10 ticks
		 * give 1.25 / 2.3 ≈ 0.54 and 16 ticks give ≈ 0.97. At 17 ticks the value exceeds 1 and is
		 * replaced by maxCharge.
		 */
		public float getArrowVelocity(int charge){
			float velocity = (float) charge / 20.0F;
			velocity = (velocity * velocity + velocity * 2.0F) / chargeFactor;

			if(velocity > 1.0F){
				velocity = maxCharge;
			}
			return velocity;
		}

		@Override
		@SuppressWarnings("all")
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand){

			// Always starts using the item in that hand; without MANUVERING_ABILITY its use
			// duration is 0.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@SuppressWarnings("all")
		public EnumAction func_77661_b(ItemStack itemstack){
			// Shows the bow pose only when the javelin can be thrown.
			return EnchantmentHelper.func_77506_a(ModEnchantments.MANUVERING_ABILITY, itemstack) > 0 ? EnumAction.BOW : EnumAction.NONE;
		}

		@SuppressWarnings("all")
		public int func_77626_a(ItemStack itemstack){
			// Returns 62000 with MANUVERING_ABILITY and 0 otherwise, so timeLeft on release
			// depends on the enchantment.
			return EnchantmentHelper.func_77506_a(ModEnchantments.MANUVERING_ABILITY, itemstack) > 0 ? 62000 : 0;
		}

	}
}
