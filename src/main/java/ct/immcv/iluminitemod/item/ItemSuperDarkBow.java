/*
 * Adds a bow built on CustomBow.ItemCustomBow with 740 durability. It sets the base class's
 * damage, maxCharge and inacuracy fields, which govern its shots, and it is repaired with
 * ItemDarkIngot. Unlike the strength element bow, it does not set ADP_Plus.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomBow;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemSuperDarkBow extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:superdarkbow")
	public static final Item item = null;
	public ItemSuperDarkBow(ElementsIluminitemodMod instance) {
		super(instance, 309);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:superdarkbow", "inventory"));
	}
	public static class RangedItem extends CustomBow.ItemCustomBow {
		public RangedItem() {
			func_77656_e(740);
			// The damage, charge and inaccuracy values are only stored here; how they shape a shot
			// is decided by the base bow class.
			damage = 12;
			maxCharge = 1.38F;
			inacuracy = 1.35F;
			
			func_77655_b("superdarkbow");
			setRegistryName("superdarkbow");
			func_77637_a(TabIluminiteMod.tab);
		}
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Only the exact item held by ItemDarkIngot's holder counts as repair material; all
			// other items return false.
			if (repair.func_77973_b() == ItemDarkIngot.item)
				return true;
			return false;
		}
	}
}
