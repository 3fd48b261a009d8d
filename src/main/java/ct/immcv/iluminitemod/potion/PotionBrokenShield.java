/*
 * Defines brokenshield, a harmful effect that has a colour but no behaviour of its own in this
 * class.
 */
package ct.immcv.iluminitemod.potion;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class PotionBrokenShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:brokenshield")
	public static final Potion potion = null;

	public PotionBrokenShield(ElementsIluminitemodMod instance) {
		super(instance, 2403);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// true flags the effect as harmful; nothing in this class ticks or reacts to it.
			super(true, 0x5A5A5A);
			setRegistryName("brokenshield");
		}
	}
}
