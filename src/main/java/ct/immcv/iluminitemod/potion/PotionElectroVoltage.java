/*
 * Defines electrovoltage, a harmful effect. Its func_76397_a check is true once every 20 duration
 * steps, and func_76394_a passes ModType.ELECTRO_VOLTAGE with 1 + amplifier to the entity's
 * func_70097_a.
 */
package ct.immcv.iluminitemod.potion;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModType;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class PotionElectroVoltage extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:electrovoltage")
	public static final Potion potion = null;

	public PotionElectroVoltage(ElementsIluminitemodMod instance) {
		super(instance, 2404);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(true, 0xE8E23A);
			setRegistryName("electrovoltage");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True only at multiples of 20: for example, 200, 180 and 0 pass and 199 does not. The
			// amplifier plays no part.
			return duration % 20 == 0;
		}

		// ELECTRO_VOLTAGE itself, so Aquar mobs and the shields tell it apart
		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// The amount is 1 + amplifier, so amplifier 0 gives 1 and amplifier 2 gives 3.
			entity.func_70097_a(ModType.ELECTRO_VOLTAGE, 1 + amplifier);
		}
	}
}
