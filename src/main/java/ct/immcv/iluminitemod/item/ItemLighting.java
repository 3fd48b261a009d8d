/*
 * Registers a bow item and binds its inventory model on the client, following the same holder,
 * factory and model steps as the other bows here. RangedItem sets its durability argument, damage,
 * charge and inaccuracy values, and only ItemPureIngot passes its repair check.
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
public class ItemLighting extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:lightingbow")
	public static final Item item = null;
	public ItemLighting(ElementsIluminitemodMod instance) {
		super(instance, 260);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemLighting.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The lightingbow name must match the holder and setRegistryName; otherwise item is still
		// null when this runs.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:lightingbow", "inventory"));
	}
	public static class RangedItem extends CustomBow.ItemCustomBow {
		public RangedItem() {
			// Set lower than ItemLIBow's: 770 against 1720, damage 11 against 15, and maxCharge
			// 1.55 against 2.
			func_77656_e(770);
			damage = 11.0;
			maxCharge = 1.55F;
			inacuracy = 0.7F;
			func_77655_b("lightingbow");
			setRegistryName("lightingbow");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_77973_b() == ItemPureIngot.item){
				return true;
			}return false;
		}
	}
}
