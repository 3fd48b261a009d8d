/*
 * Gives certain mod mobs extra tags, enchanted gear or a random tool when they join a world on the
 * server. onEntitySpawned builds a dependency map from each EntityJoinWorldEvent and passes it to
 * executeProcedure, which reads only the entity. Living entities get a persistent spawned tag so
 * later loads skip the rolls. Each mob group sets up AddEnchantment with initApply before
 * enchanting the gear read from its equipment slots. preInit registers the instance on the Forge
 * event bus.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.AddEnchantment;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.entity.EntityDarkEnderman;
import ct.immcv.iluminitemod.entity.EntityDarkGuardianExplorer;
import ct.immcv.iluminitemod.entity.EntityDarkGuardian;
import ct.immcv.iluminitemod.entity.EntityDarkSkeleton;
import ct.immcv.iluminitemod.entity.EntityHIlmenitaGuardian;
import ct.immcv.iluminitemod.entity.EntityIlmenitaArcher;
import ct.immcv.iluminitemod.entity.EntityIlmenitaGuardian;
import ct.immcv.iluminitemod.entity.EntityMiniDarkGolem;
import ct.immcv.iluminitemod.entity.EntityNegativeArcher;
import ct.immcv.iluminitemod.entity.EntityNegativeCiclone;
import ct.immcv.iluminitemod.entity.EntityNegativeGuardian;
import ct.immcv.iluminitemod.entity.EntityNegativeHeavyGuardian;
import ct.immcv.iluminitemod.entity.EntityZeroGuardian;
import ct.immcv.iluminitemod.item.ItemDarkWoodAxe;
import ct.immcv.iluminitemod.item.ItemDarkWoodHoe;
import ct.immcv.iluminitemod.item.ItemDarkWoodPickaxe;
import ct.immcv.iluminitemod.item.ItemDarkWoodShovel;
import ct.immcv.iluminitemod.item.ItemDarkWoodSword;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEntitySpecialSpawn extends ElementsIluminitemodMod.ModElement {

	public ProcedureEntitySpecialSpawn(ElementsIluminitemodMod instance) {
		super(instance, 2118);
	}

	/**
	 * Prints an error and returns at once when entity is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EntitySpecialSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A saved mob joins the world again each time it is loaded. Only its first join rolls its
		// tags, enchantments and tools.
		if (entity instanceof EntityLivingBase) {
			if (entity.getEntityData().func_74767_n("spawned"))
				return;
			// The tag is set before any roll, so it holds even if the rolls below change nothing;
			// non-living entities are never marked and pass through on every join.
			entity.getEntityData().func_74757_a("spawned", true);
		}
		// The stacks start empty, so an entity that is not living passes empty stacks to the
		// enchant calls.
		ItemStack head = ItemStack.field_190927_a, chest = ItemStack.field_190927_a, legs = ItemStack.field_190927_a,
				boots = ItemStack.field_190927_a, hand = ItemStack.field_190927_a;

		if (entity instanceof EntityDarkGuardian.EntityCustom || entity instanceof EntityDarkEnderman.EntityCustom ||  entity instanceof EntityMiniDarkGolem.EntityCustom) {
			// These three kinds always get the phantom tag.
			entity.getEntityData().func_74757_a("phantom", true);
		}
		
		if(entity instanceof EntityNegativeCiclone.EntityCustom) {
			// One cyclone in four, on average, gets the camu tag.
			if(Math.random() < 0.25) {
				entity.getEntityData().func_74757_a("camu", true);
			}
		}

		if (entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			head = living.func_184582_a(EntityEquipmentSlot.HEAD);
			chest = living.func_184582_a(EntityEquipmentSlot.CHEST);
			legs = living.func_184582_a(EntityEquipmentSlot.LEGS);
			boots = living.func_184582_a(EntityEquipmentSlot.FEET);
			hand = living.func_184582_a(EntityEquipmentSlot.MAINHAND);
		}
		// In every group initApply is called before the enchant calls, so each group's items
		// follow the settings it has just set.
		if (entity instanceof EntityDarkGuardian.EntityCustom || entity instanceof EntityDarkSkeleton.EntityCustom
				|| entity instanceof EntityDarkEnderman.EntityCustom || entity instanceof EntityMiniDarkGolem.EntityCustom) {
			
			if(entity instanceof EntityMiniDarkGolem.EntityCustom)
				AddEnchantment.initApply(true, 1, 2);
			else
				AddEnchantment.initApply(true, 0, 2);
			
			AddEnchantment.applyAmountEnchantmentToItem(hand, 40, 4, false);

			AddEnchantment.applyAmountEnchantmentToItem(chest, 20, 3, false);

			AddEnchantment.applyAmountEnchantmentToItem(head, 20, 3, false);

			AddEnchantment.applyAmountEnchantmentToItem(legs, 20, 3, false);

			AddEnchantment.applyAmountEnchantmentToItem(boots, 20, 3, false);
		}

		if (entity instanceof EntityIlmenitaGuardian.EntityCustom
				|| entity instanceof EntityHIlmenitaGuardian.EntityCustom
				|| entity instanceof EntityIlmenitaArcher.EntityCustom) {
			
			// Both branches pass the same arguments, so all three kinds get the same settings.
			if(entity instanceof EntityHIlmenitaGuardian.EntityCustom)
				AddEnchantment.initApply(true, 1, 3);
			else
				AddEnchantment.initApply(true, 1, 3);
			
			AddEnchantment.applyAmountEnchantmentToItem(hand, 35, 5, true);

			AddEnchantment.applyAmountEnchantmentToItem(chest, 30, 5, true);

			AddEnchantment.applyAmountEnchantmentToItem(head, 30, 5, true);

			AddEnchantment.applyAmountEnchantmentToItem(legs, 30, 5, true);

			AddEnchantment.applyAmountEnchantmentToItem(boots, 30, 5, true);

		}

		if (entity instanceof EntityZeroGuardian.EntityCustom) {
			
			AddEnchantment.initApply(true, 2, 5);

			AddEnchantment.applyAmountEnchantmentToItem(hand, 60, 6, true);
			
			// initApply runs again between the hand and armor calls, so the armor follows these
			// second settings, not the ones used for the weapon.
			AddEnchantment.initApply(true, 0, 3);

			AddEnchantment.applyAmountEnchantmentToItem(chest, 15, 4, true);

			AddEnchantment.applyAmountEnchantmentToItem(head, 15, 4, true);

			AddEnchantment.applyAmountEnchantmentToItem(legs, 15, 4, true);

			AddEnchantment.applyAmountEnchantmentToItem(boots, 15, 5, true);
		}

		if (entity instanceof EntityNegativeGuardian.EntityCustom
				|| entity instanceof EntityNegativeArcher.EntityCustom
				|| entity instanceof EntityNegativeHeavyGuardian.EntityCustom) {

			// Archers get different settings and numbers for their held item than the two guardian
			// kinds, while the armor calls are shared.
			if(entity instanceof EntityNegativeArcher.EntityCustom) {
				AddEnchantment.initApply(true, 2, 5);
				AddEnchantment.applyAmountEnchantmentToItem(hand, 80, 4, true);
			}else {
				AddEnchantment.initApply(true, 2, 3);
				AddEnchantment.applyAmountEnchantmentToItem(hand, 20, 4, true);
			}
			
			AddEnchantment.initApply(true, 1, 3);

			AddEnchantment.applyAmountEnchantmentToItem(chest, 60, 5, false);

			AddEnchantment.applyAmountEnchantmentToItem(head, 60, 5, false);

			AddEnchantment.applyAmountEnchantmentToItem(legs, 60, 5, false);

			AddEnchantment.applyAmountEnchantmentToItem(boots, 60, 5, false);
			
		}
		
		// Five separate 25% rolls each set the main hand, so a later success replaces an earlier
		// one. The chances come out as hoe 0.25, shovel 0.1875, axe about 0.14, pickaxe about
		// 0.105, sword about 0.079 and no tool about 0.237. This kind is in no enchant group, so
		// the tool is not enchanted here.
		if(entity instanceof EntityDarkGuardianExplorer.EntityCustom) {
			
			if(Math.random() < 0.25) {
				if (entity instanceof EntityLivingBase) {
					ItemStack stack = new ItemStack(ItemDarkWoodSword.item, 1);
					stack.func_190920_e(1);
					((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, stack);
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				}
			}
			
			if(Math.random() < 0.25) {
				if (entity instanceof EntityLivingBase) {
					ItemStack stack = new ItemStack(ItemDarkWoodPickaxe.item, 1);
					stack.func_190920_e(1);
					((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, stack);
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				}
			}
			
			if(Math.random() < 0.25) {
				if (entity instanceof EntityLivingBase) {
					ItemStack stack = new ItemStack(ItemDarkWoodAxe.item, 1);
					stack.func_190920_e(1);
					((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, stack);
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				}
			}
			
			if(Math.random() < 0.25) {
				if (entity instanceof EntityLivingBase) {
					ItemStack stack = new ItemStack(ItemDarkWoodShovel.item, 1);
					stack.func_190920_e(1);
					((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, stack);
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				}
			}
			
			if(Math.random() < 0.25) {
				if (entity instanceof EntityLivingBase) {
					ItemStack stack = new ItemStack(ItemDarkWoodHoe.item, 1);
					stack.func_190920_e(1);
					((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, stack);
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				}
			}
			
		}

	}

	@SubscribeEvent
	public void onEntitySpawned(EntityJoinWorldEvent event) {
		Entity entity = event.getEntity();
		// The int cast truncates toward zero, so -3.7 becomes -3, not -4.
		int x = (int) entity.field_70165_t;
		int y = (int) entity.field_70163_u;
		int z = (int) entity.field_70161_v;
		World world = event.getWorld();
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		// x, y, z, world and event are stored, but executeProcedure reads only entity.
		dependencies.put("event", event);
		// Runs on the server only, so the client shows the gear the server rolled.
		if (!world.field_72995_K)
			ProcedureEntitySpecialSpawn.executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
