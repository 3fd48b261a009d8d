/*
 * Defines a shield on CustomShield.ItemCustomShield and queues it for registration, repeating the
 * parent's name as the registry name.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemSolarShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:solarshield")
	public static final Item item = null;

	public ItemSolarShield(ElementsIluminitemodMod instance) {
		super(instance, 3092);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("solarshield");
			setRegistryName("solarshield");
			// Runs after the parent constructor, so 336 remains the final value.
			func_77656_e(336);
		}
	}
}
