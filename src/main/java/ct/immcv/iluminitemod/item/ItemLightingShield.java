/*
 * Registers a shield item and binds its inventory model on the client. ItemCustom passes a label
 * string to CustomShield.ItemCustomShield, sets its names, tab and durability argument, and
 * accepts only ItemPureIngot for repair. The holder, registry and model names all use
 * lightingshield so that injection and model binding refer to the same item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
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
public class ItemLightingShield extends ElementsIluminitemodMod.ModElement {
	/**
	 * Stays null until Forge injects the registered item, which registerModels relies on.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:lightingshield")
	public static final Item item = null;
	public ItemLightingShield(ElementsIluminitemodMod instance) {
		super(instance, 2029);
	}

	@Override
	public void initElements() {
		// The shield is built later, when the list is processed.
		elements.items.add(()
				-> new ItemLightingShield.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only. This relies on item having been injected under the name lightingshield.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:lightingshield", "inventory"));
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			// The base constructor runs before the names are set, so it receives only this label
			// string.
			super("Lighting Shield");
			func_77655_b("lightingshield");
			setRegistryName("lightingshield");
			func_77637_a(TabIluminiteMod.tab);
			// 4261 is the largest value passed to func_77656_e in this package;
			// ItemMetironiteShield passes 1650.
			func_77656_e(4261);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_77973_b() == ItemPureIngot.item){
				return true;
			}return false;
		}
	}
}
