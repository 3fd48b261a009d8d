/*
 * Defines ultranitashield as a CustomShield.ItemCustomShield subclass, queued in initElements and
 * later reachable through the static field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemUltranitaShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:ultranitashield")
	public static final Item item = null;

	public ItemUltranitaShield(ElementsIluminitemodMod instance) {
		super(instance, 3110);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			// The parent receives the name, then setRegistryName repeats it; if the two strings
			// drifted apart, the holder path would have to follow setRegistryName.
			super("ultranitashield");
			setRegistryName("ultranitashield");
			func_77656_e(336);
		}
	}
}
