/*
 * Defines soulliving, a plain item placed in the mod's creative tab, and queues a factory for it
 * during initElements so Forge can register it later.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemSoulLiving extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge injects the item registered as iluminitemod:soulliving; setRegistryName
	 * below must keep the same path for that to happen.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:soulliving")
	public static final Item item = null;

	public ItemSoulLiving(ElementsIluminitemodMod instance) {
		super(instance, 3095);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("soulliving");
			setRegistryName("soulliving");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
