/*
 * Defines a shield on CustomShield.ItemCustomShield and queues it for registration; the name
 * handed to the parent constructor is repeated here as the registry name.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemIlmenitaShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:ilmenitashield")
	public static final Item item = null;

	public ItemIlmenitaShield(ElementsIluminitemodMod instance) {
		super(instance, 3067);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("ilmenitashield");
			setRegistryName("ilmenitashield");
			// Called last, so 336 is the value left in place even if the parent constructor also
			// calls func_77656_e.
			func_77656_e(336);
		}
	}
}
