/*
 * Defines resistencearrow, a beneficial effect that cancels certain attacks on the entity that has
 * it. preInit puts this element on the Forge event bus, and the handler tests each
 * LivingAttackEvent's entity against this potion with func_70644_a before looking at the source.
 */
package ct.immcv.iluminitemod.potion;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class PotionResistenceArrow extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:resistencearrow")
	public static final Potion potion = null;

	public PotionResistenceArrow(ElementsIluminitemodMod instance) {
		super(instance, 2405);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this, the @SubscribeEvent handler below never receives events; the instance is
		// registered, so the handler stays non-static.
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Arrows and the holder's own shots (energy arrows' area damage names the shooter) miss it
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		DamageSource source = event.getSource();
		// The func_70644_a test runs first, so the source is only inspected for entities that pass
		// it. The attack is then cancelled when func_76364_f gives an EntityArrow or func_76346_g
		// gives that same entity; any other source goes through.
		if (entity.func_70644_a(potion) && (source.func_76364_f() instanceof EntityArrow || source.func_76346_g() == entity))
			event.setCanceled(true);
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(false, 0x8FD0E8);
			setRegistryName("resistencearrow");
		}
	}
}
