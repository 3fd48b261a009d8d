/*
 * Defines a shovel on the IRON tool material and queues a factory for it; Forge then places the
 * registered instance in the static item field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemGalaxyShovel extends ElementsIluminitemodMod.ModElement {
	/**
	 * Remains null before registration and whenever the id here and the name passed to
	 * setRegistryName differ.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:galaxyshovel")
	public static final Item item = null;

	public ItemGalaxyShovel(ElementsIluminitemodMod instance) {
		super(instance, 3062);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemSpade {
		public ItemCustom() {
			// All tool stats follow Item.ToolMaterial.IRON; no value is overridden.
			super(Item.ToolMaterial.IRON);
			func_77655_b("galaxyshovel");
			setRegistryName("galaxyshovel");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
