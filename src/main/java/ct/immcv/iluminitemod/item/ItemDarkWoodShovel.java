/*
 * Declares a shovel, darkwoodshovel, on the IRON tool material and listed in TabIluminiteMod.tab;
 * a queued supplier builds it, and Forge injects the registered shovel into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemDarkWoodShovel extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge resolves iluminitemod:darkwoodshovel after registration.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:darkwoodshovel")
	public static final Item item = null;

	public ItemDarkWoodShovel(ElementsIluminitemodMod instance) {
		super(instance, 3045);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemSpade {
		public ItemCustom() {
			// ItemSpade is given only the material, so durability and mining level follow IRON
			// while damage and speed use ItemSpade's own values.
			super(Item.ToolMaterial.IRON);
			func_77655_b("darkwoodshovel");
			setRegistryName("darkwoodshovel");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
