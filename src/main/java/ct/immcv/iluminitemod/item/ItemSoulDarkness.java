/*
 * Registers a plain item with no behaviour of its own; initElements queues its factory and Forge
 * fills the static item field once it is registered.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemSoulDarkness extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until the item registered as "iluminitemod:souldarkness" is injected.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:souldarkness")
	public static final Item item = null;

	public ItemSoulDarkness(ElementsIluminitemodMod instance) {
		super(instance, 3094);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("souldarkness");
			setRegistryName("souldarkness");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
