/*
 * Declares a sword, darksword, on the IRON tool material and listed in TabIluminiteMod.tab; a
 * queued supplier builds it, and Forge injects the registered sword into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemDarkSword extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null before injection, or if this path diverges from the registry name below.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:darksword")
	public static final Item item = null;

	public ItemDarkSword(ElementsIluminitemodMod instance) {
		super(instance, 3040);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until registration calls the supplier.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemSword {
		public ItemCustom() {
			// Damage and durability are not set here; ItemSword takes them from IRON.
			super(Item.ToolMaterial.IRON);
			func_77655_b("darksword");
			setRegistryName("darksword");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
