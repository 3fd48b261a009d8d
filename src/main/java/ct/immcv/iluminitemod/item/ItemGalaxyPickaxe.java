/*
 * Defines a pickaxe on the IRON tool material, without custom behaviour, and queues it for
 * registration through the shared elements.items list.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemGalaxyPickaxe extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge injects the item registered as iluminitemod:galaxypickaxe, matching the
	 * registry name set in ItemCustom.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:galaxypickaxe")
	public static final Item item = null;

	public ItemGalaxyPickaxe(ElementsIluminitemodMod instance) {
		super(instance, 3061);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemPickaxe {
		public ItemCustom() {
			// Harvest level, mining speed and durability all come from the IRON material because
			// nothing else is set.
			super(Item.ToolMaterial.IRON);
			func_77655_b("galaxypickaxe");
			setRegistryName("galaxypickaxe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
