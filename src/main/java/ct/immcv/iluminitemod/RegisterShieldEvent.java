/*
 * Wears down a player's shield on each attack by an amount that depends on which shield item the
 * player holds. For every LivingAttackEvent, checkHandItem compares the player's active item
 * against the known shields. It records the matching item in shield and stores the reduced damage
 * in damageInt, using a percentage, a time-dependent percentage, a flat ignored amount, both, or
 * nothing. onEntityAttacked then wears the stack by getDamage() when the player.func_184585_cz()
 * check passes, the item equals shield and the source is an EntityDamageSource. The four fields
 * are instance state shared by these calls and keep their values between events, so checkHandItem
 * must run before the stack is damaged.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.item.ItemAdvancedElementShield;
import ct.immcv.iluminitemod.item.ItemCelestialShield;
import ct.immcv.iluminitemod.item.ItemChaosShield;
import ct.immcv.iluminitemod.item.ItemDarkShield;
import ct.immcv.iluminitemod.item.ItemElementShield;
import ct.immcv.iluminitemod.item.ItemIlmenitaShield;
import ct.immcv.iluminitemod.item.ItemLightingShield;
import ct.immcv.iluminitemod.item.ItemMetironiteShield;
import ct.immcv.iluminitemod.item.ItemNeboliusShield;
import ct.immcv.iluminitemod.item.ItemPowerShield;
import ct.immcv.iluminitemod.item.ItemReceliusShield;
import ct.immcv.iluminitemod.item.ItemSilverShield;
import ct.immcv.iluminitemod.item.ItemSolarShield;
import ct.immcv.iluminitemod.item.ItemSoltiumShield;
import ct.immcv.iluminitemod.item.ItemStarShield;
import ct.immcv.iluminitemod.item.ItemStardustShield;
import ct.immcv.iluminitemod.item.ItemTungstenShield;
import ct.immcv.iluminitemod.item.ItemUltranitaShield;
import ct.immcv.iluminitemod.item.ItemUnionShield;
import ct.immcv.iluminitemod.item.ItemZeroShield;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class RegisterShieldEvent extends ElementsIluminitemodMod.ModElement{
	/**
	 * Damage to apply to the shield stack, truncated by setDamage. It is read only through
	 * getDamage, which raises any value below 1 to 1.
	 */
	private int damageInt;
	/**
	 * Flat amount ignored from incoming damage. Only the Metironite, Dark and Stardust branches
	 * set it; otherwise it keeps its last value, which is 0 before the first set.
	 */
	private int ignore;
	/**
	 * Damage removed by percentage, already truncated to an int by setSolarReduction or
	 * setReduceDamage.
	 */
	private int reducePer;	
	/**
	 * Item matched by the most recent checkHandItem call. onEntityAttacked only wears a stack
	 * whose item is this one.
	 */
	private Item shield;

	public RegisterShieldEvent(ElementsIluminitemodMod instance) {
		super(instance, 2388);
	}


	/**
	 * SET REDUCE DAMAGE based on dayTime
	 */
	private void setSolarReduction(World world, float damage, double reduce) {
		// The first half of each 24000 cycle uses reduce, the second half reduce/4. Example: damage 20
		// with reduce 0.1 gives 2 in the first half; in the second, 0.025 gives 0.5, truncated to 0.
		if (world.func_72820_D() % 24000L < 12000) {
			reducePer = (int) (damage * reduce);
		}
		else {
			reducePer = (int) (damage * (reduce / 4));
		}
	}


	/**
	 * SET REDUCE DAMAGE in SUPPLIED TERMS with supplied per-cent
	 */
	private void setReduceDamage(double reduce, float damage) {
		// The int cast truncates toward zero. For example, damage 7 with reduce 0.12 gives 0.84,
		// so reducePer is 0 and the shield takes the full 7.
		reducePer = (int) (damage * reduce);
	}
	
	
	/**
	 * SET THE AMOUNT OF IGNORED (INCOMING) DAMAGE
	 */
	private void setIgnoreDamage(int amount) {
		ignore = amount;
	}

	/**
	 * SET THE DAMAGE TOOL
	 */
	private int setDamage(float damage){
		// Also truncates toward zero, so 4.9 becomes 4. A flat ignore larger than the damage
		// leaves a negative value here, and getDamage deals with that.
		damageInt = (int) damage;
		return damageInt;
	}

	/**
	 * GET THE DAMAGE TOOL
	 */
	private int getDamage(){
		// Sets the minimum wear to 1. For example, the Dark shield hit for 5 stores 5 - 30 = -25,
		// and this returns 1.
		if (damageInt > 0){
			return damageInt;
		}
		else{
			return 1;
		}
	}


	/**
	 * CHECK HAND AND EXECUTE CORRESPONDING FUNCTION
	 */
	private void checkHandItem(Entity entity, World world, float damage){		
		// For non-player entities every field is left untouched, so the values from the last
		// player hit remain.
		if (entity != null && entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack activeItem = player.func_184607_cu();
			/**
			 * SOLAR SHIELDS, SET SOLAR REDUCE DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemSolarShield.item) {
				shield = activeItem.func_77973_b();
				setSolarReduction(world, damage, 0.1D);
				setDamage(damage - reducePer);
			}
			if (activeItem.func_77973_b() == ItemSoltiumShield.item) {
				shield = activeItem.func_77973_b();
				setSolarReduction(world, damage, 0.15D);
				setDamage(damage - reducePer);
			}			
			if (activeItem.func_77973_b() == ItemPowerShield.item) {
				shield = activeItem.func_77973_b();
				setSolarReduction(world, damage, 0.2D);
				setDamage(damage - reducePer);
			}			
			if (activeItem.func_77973_b() == ItemChaosShield.item) {
				shield = activeItem.func_77973_b();
				setSolarReduction(world, damage, 0.35D);
				setDamage(damage - reducePer);
			}						
			if (activeItem.func_77973_b() == ItemReceliusShield.item) {
				shield = activeItem.func_77973_b();
				setSolarReduction(world, damage, 0.45D);
				setDamage(damage - reducePer);
			}			
			
			/** REDUCE REGULAR, ONLY A SERIES OF PER-CENTS */
			if (activeItem.func_77973_b() == ItemStarShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.25, damage);
				setDamage(damage - reducePer);
			}
			if (activeItem.func_77973_b() == ItemCelestialShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.35, damage);
				setDamage(damage - reducePer);
			}
			
			
			/** ELEMENT SHIELD REDUCE 0.12, ADVANCED 0.25 */
			if (activeItem.func_77973_b() == ItemElementShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.12, damage);
				setDamage(damage - reducePer);
			}
			if (activeItem.func_77973_b() == ItemAdvancedElementShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.25, damage);
				setDamage(damage - reducePer);
			}
			
			
			
			/** ADVANCED SHIELDS, FIXED PER-CENT REDUCTION EACH */
			if (activeItem.func_77973_b() == ItemIlmenitaShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.35, damage);
				setDamage(damage - reducePer);
			}
			if (activeItem.func_77973_b() == ItemZeroShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.28, damage);
				setDamage(damage - reducePer);
			}			
			if (activeItem.func_77973_b() == ItemUltranitaShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.35, damage);
				setDamage(damage - reducePer);
			}			
			if (activeItem.func_77973_b() == ItemNeboliusShield.item) {
				shield = activeItem.func_77973_b();
				setReduceDamage(0.22, damage);
				setDamage(damage - reducePer);
			}




			/**
			 * METIRONITE SHIELD, IGNORES 10 DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemMetironiteShield.item) {
				// Flat-ignore shields subtract ignore from the raw float damage before setDamage
				// truncates the result.
				shield = activeItem.func_77973_b();
				setIgnoreDamage(10);
				setDamage(damage - ignore);
			}			

			/**
			 * DARK SHIELD, IGNORES 30 DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemDarkShield.item) {
				shield = activeItem.func_77973_b();
				setIgnoreDamage(30);
				setDamage(damage - ignore);
			}
			/**
			 * STARDUST SHIELD, IGNORES 20 DAMAGE AND 16 %
			 */
			if (activeItem.func_77973_b() == ItemStardustShield.item) {
				// Stardust example: damage 40 ignores 20 and removes (int)(40 * 0.16) = 6, so
				// damageInt becomes 14. Both parts are taken from the original damage, not from
				// each other's result.
				shield = activeItem.func_77973_b();
				setIgnoreDamage(20);
				setReduceDamage(0.16, damage);
				setDamage(damage - ignore - reducePer);
			}

			/**
			 * LIGHTING SHIELD, FULL DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemLightingShield.item) {
				// The full-damage shields still set shield, so their stack wears by the whole
				// truncated damage.
				shield = activeItem.func_77973_b();
				setDamage(damage);
			}
			
			/**
			 * UNION SHIELD, FULL DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemUnionShield.item) {
				shield = activeItem.func_77973_b();
				setDamage(damage);
			}
			
			/**
			 * SILVER SHIELD, FULL DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemSilverShield.item) {
				shield = activeItem.func_77973_b();
				setDamage(damage);
			}
			
			/**
			 * TUNGSTEN SHIELD, FULL DAMAGE
			 */
			if (activeItem.func_77973_b() == ItemTungstenShield.item) {
				shield = activeItem.func_77973_b();
				setDamage(damage);
			}


		}		
	}


	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers this instance on the Forge event bus so that onEntityAttacked receives
		// LivingAttackEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		
		if (event.getEntity() == null) {
			return;
		}
		DamageSource source = event.getSource();
		
		// Runs for every attacked entity before the checks below, so shield and damageInt describe
		// this hit when the stack is worn.
		checkHandItem(entity, entity.field_70170_p, event.getAmount());
		
				
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack activeStack = player.func_184607_cu();
		
			if (player.func_184585_cz()) {
				// If the active item matched none of the listed shields, shield still holds its
				// earlier value, or null before any match. The stack is then only worn if its item
				// equals that value.
				if (activeStack.func_77973_b() == shield) {
					// Only attacks whose source is an EntityDamageSource wear the shield; other
					// sources leave the stack as it is here.
					if (source instanceof EntityDamageSource) {
						// Wears the stack by getDamage(), which is never less than 1.
						activeStack.func_77972_a(getDamage(), player);
					}
				}
			}
		}
	}
}
