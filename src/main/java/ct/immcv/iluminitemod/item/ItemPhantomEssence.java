/*
 * Registers a plain item with no behaviour of its own; initElements queues its factory and Forge
 * later injects the instance into the static item field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemPhantomEssence extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until the item registered under "iluminitemod:phantomessence" is injected.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:phantomessence")
	public static final Item item = null;

	public ItemPhantomEssence(ElementsIluminitemodMod instance) {
		super(instance, 3078);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("phantomessence");
			setRegistryName("phantomessence");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
