/*
 * Boosts arrows on the server as they join the world, when the shooter holds a bow in the main
 * hand. Potion values from the shooter, plus the bonus of a custom bow, raise the arrow's damage
 * and scale its velocity. Energy and starfury bows are left alone. preInit registers the instance
 * on the Forge event bus so the handler gets called.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.CustomBow;
import ct.immcv.iluminitemod.CustomEnergyBow;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.RegisterSpecialEntityMethods;
import ct.immcv.iluminitemod.item.ItemStrangeStarfuryBow;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEntityArrowMod extends ElementsIluminitemodMod.ModElement {

	public ProcedureEntityArrowMod(ElementsIluminitemodMod instance) {
		super(instance, 2247);
	}

	@SubscribeEvent
	public void onEntitySpawned(EntityJoinWorldEvent event) {
		Entity entity = event.getEntity();
		World world = event.getWorld();
		// Client-side joins are ignored, so the change is made on the server only.
		if (world.field_72995_K)
			return;
		if (entity instanceof EntityArrow) {
			EntityArrow arrow = (EntityArrow) entity;
			EntityLivingBase owner = (EntityLivingBase) arrow.field_70250_c;
			
			// Arrows with no shooter are left unchanged.
			if (owner == null)
				return;

			Item item = owner.func_184614_ca().func_77973_b();
			
			if(item == null)
				return;
			
			// These bow kinds return before any change is made.
			if (item instanceof CustomEnergyBow.ItemEnergyBow || item instanceof ItemStrangeStarfuryBow.RangedItem)
				return;
			
			if (item instanceof ItemBow) {

				
				double damage = RegisterSpecialEntityMethods.getArcherPotionValue(owner);
				double speed = RegisterSpecialEntityMethods.getScopePotionValue(owner);

				if (item instanceof CustomBow.ItemCustomBow) {
					CustomBow.ItemCustomBow bow = (CustomBow.ItemCustomBow) item;
					damage += bow.getArcherPlus();
					speed += bow.getScopePlus();
				}
				
				// Scaling comes before the bonus is added, so the bonus is not multiplied: base
				// 2.0, speed 3 and bonus 1 give 2.0 * 1.5 = 3.0, then 4.0.
				if (speed > 1)
					arrow.func_70239_b(arrow.func_70242_d() * (speed * 0.5));

				arrow.func_70239_b(arrow.func_70242_d() + damage);
				// Velocity is multiplied by speed even when speed is 1 or less, so a speed of 0.5
				// halves it.
				arrow.field_70159_w = arrow.field_70159_w * speed;
				arrow.field_70181_x = arrow.field_70181_x * speed;
				arrow.field_70179_y = arrow.field_70179_y * speed;
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
