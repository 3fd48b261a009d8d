/*
 * Declares a plain item, darkthead, with no behavior beyond Item, shown in the mod's creative tab;
 * Forge injects the registered object into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemDarkThead extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge resolves iluminitemod:darkthead; the spelling must match the registry name.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:darkthead")
	public static final Item item = null;

	public ItemDarkThead(ElementsIluminitemodMod instance) {
		super(instance, 3041);
	}

	@Override
	public void initElements() {
		// A supplier is queued, so ItemCustom is built only later.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("darkthead");
			setRegistryName("darkthead");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
