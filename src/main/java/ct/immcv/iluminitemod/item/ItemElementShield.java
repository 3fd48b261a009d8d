/*
 * Declares a shield item, elementshield, built on CustomShield.ItemCustomShield; initElements
 * queues a supplier for ItemCustom, and Forge injects the registered shield into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemElementShield extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until injection; must equal the registry name set in ItemCustom.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:elementshield")
	public static final Item item = null;

	public ItemElementShield(ElementsIluminitemodMod instance) {
		super(instance, 3050);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			// The name is handed to the superclass constructor, the registry name is set
			// separately, and func_77656_e then receives 336.
			super("elementshield");
			setRegistryName("elementshield");
			func_77656_e(336);
		}
	}
}
