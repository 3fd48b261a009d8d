/*
 * Registers a sword. ItemCustom extends ItemSword with the vanilla IRON tool material, which
 * supplies its durability and attack damage, and Forge injects the registered instance into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemBoneSword extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:bonesword")
	public static final Item item = null;

	public ItemBoneSword(ElementsIluminitemodMod instance) {
		super(instance, 3008);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemSword {
		public ItemCustom() {
			// Swapping the ToolMaterial changes durability, damage and enchantability together.
			super(Item.ToolMaterial.IRON);
			func_77655_b("bonesword");
			setRegistryName("bonesword");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
