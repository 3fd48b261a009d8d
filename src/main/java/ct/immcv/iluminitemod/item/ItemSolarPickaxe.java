/*
 * Defines a pickaxe on the IRON tool material, here named ItemToolCustom, and queues a factory for
 * it; Forge injects the registered instance into the static item field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemSolarPickaxe extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until registration under "iluminitemod:solarpickaxe", which must match the registry
	 * name set below.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:solarpickaxe")
	public static final Item item = null;

	public ItemSolarPickaxe(ElementsIluminitemodMod instance) {
		super(instance, 3091);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom());
	}

	public static class ItemToolCustom extends ItemPickaxe {
		public ItemToolCustom() {
			// Harvest level, mining speed and durability all come from IRON; no custom values are
			// set.
			super(Item.ToolMaterial.IRON);
			func_77655_b("solarpickaxe");
			setRegistryName("solarpickaxe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
