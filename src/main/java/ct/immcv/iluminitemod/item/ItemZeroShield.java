/*
 * Defines zeroshield as a CustomShield.ItemCustomShield subclass, registered under zeroshield and
 * read back through the holder field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemZeroShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:zeroshield")
	public static final Item item = null;

	public ItemZeroShield(ElementsIluminitemodMod instance) {
		super(instance, 3116);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("zeroshield");
			setRegistryName("zeroshield");
			// 336 matches ItemStarShield and the other shields beside it; the tab is not set in
			// this constructor.
			func_77656_e(336);
		}
	}
}
