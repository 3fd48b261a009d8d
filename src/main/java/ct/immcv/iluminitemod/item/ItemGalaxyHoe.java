/*
 * Defines a hoe on the IRON tool material with no custom behaviour, queued for registration
 * through elements.items and later injected into the static item field by Forge.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemGalaxyHoe extends ElementsIluminitemodMod.ModElement {
	/**
	 * Stays null until registration; the part after the colon must equal the name given to
	 * setRegistryName, or nothing is injected.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:galaxyhoe")
	public static final Item item = null;

	public ItemGalaxyHoe(ElementsIluminitemodMod instance) {
		super(instance, 3059);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemHoe {
		public ItemCustom() {
			// Durability and other tool stats come entirely from Item.ToolMaterial.IRON.
			super(Item.ToolMaterial.IRON);
			func_77655_b("galaxyhoe");
			setRegistryName("galaxyhoe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
