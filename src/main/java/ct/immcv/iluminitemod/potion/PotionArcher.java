/*
 * Defines the beneficial archer effect, which exposes a constant bonus through getDamage; Forge
 * injects the registered effect into the static field.
 */
package ct.immcv.iluminitemod.potion;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class PotionArcher extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:archer")
	public static final Potion potion = null;

	public PotionArcher(ElementsIluminitemodMod instance) {
		super(instance, 2401);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// false marks the effect as not harmful; the hex value is its RGB colour.
			super(false, 0xB0481E);
			setRegistryName("archer");
		}

		// Added to the arrow damage of the holder's bow shots (ProcedureEntityArrowMod)
		public double getDamage() {
			// Fixed at 1 whatever the amplifier, since the method takes no level.
			return 1;
		}
	}
}
