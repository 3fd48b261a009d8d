/*
 * Registers an axe built on ItemAxe with the IRON tool material. It is queued as a supplier on
 * elements.items, and Forge injects it into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemCelestialdustAxe extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:celestialdustaxe")
	public static final Item item = null;

	public ItemCelestialdustAxe(ElementsIluminitemodMod instance) {
		super(instance, 3011);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom());
	}

	public static class ItemToolCustom extends ItemAxe {
		public ItemToolCustom() {
			// ItemAxe receives 6.0F as attack damage and -3.0F as the attack speed modifier.
			// Durability comes from the IRON material.
			super(Item.ToolMaterial.IRON, 6.0F, -3.0F);
			func_77655_b("celestialdustaxe");
			setRegistryName("celestialdustaxe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
