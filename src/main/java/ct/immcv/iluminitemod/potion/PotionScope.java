/*
 * Defines the beneficial scope effect, with a colour and a constant getSpeed value of 0.5.
 */
package ct.immcv.iluminitemod.potion;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class PotionScope extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:scope")
	public static final Potion potion = null;

	public PotionScope(ElementsIluminitemodMod instance) {
		super(instance, 2402);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// false marks the effect as not harmful; the hex value is its RGB colour.
			super(false, 0x3C8DDB);
			setRegistryName("scope");
		}

		// Plus one, the holder's arrows' speed multiplier (ProcedureEntityArrowMod)
		public double getSpeed() {
			// Constant at every amplifier, because the method takes no level.
			return 0.5;
		}
	}
}
