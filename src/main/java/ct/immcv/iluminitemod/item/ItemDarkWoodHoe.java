/*
 * Declares a hoe, darkwoodhoe, on the IRON tool material and shown in TabIluminiteMod.tab; a
 * queued supplier builds it, and Forge injects the registered hoe into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemDarkWoodHoe extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge injects the object registered as darkwoodhoe.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:darkwoodhoe")
	public static final Item item = null;

	public ItemDarkWoodHoe(ElementsIluminitemodMod instance) {
		super(instance, 3043);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemHoe {
		public ItemCustom() {
			// ItemHoe takes its durability and attack speed from IRON, so no separate numbers are
			// given.
			super(Item.ToolMaterial.IRON);
			func_77655_b("darkwoodhoe");
			setRegistryName("darkwoodhoe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
