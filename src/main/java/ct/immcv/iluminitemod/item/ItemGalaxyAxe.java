/*
 * Defines an axe on the IRON tool material and queues it for registration, after which Forge fills
 * the static item field with the instance registered as "iluminitemod:galaxyaxe".
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemGalaxyAxe extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:galaxyaxe")
	public static final Item item = null;

	public ItemGalaxyAxe(ElementsIluminitemodMod instance) {
		super(instance, 3057);
	}

	@Override
	public void initElements() {
		// Adds a factory rather than an instance, so ItemCustom is only built when whatever
		// consumes elements.items calls it.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemAxe {
		public ItemCustom() {
			// The three-argument ItemAxe constructor sets attack damage 6.0F and attack speed
			// -3.0F explicitly, alongside the IRON material.
			super(Item.ToolMaterial.IRON, 6.0F, -3.0F);
			func_77655_b("galaxyaxe");
			setRegistryName("galaxyaxe");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
