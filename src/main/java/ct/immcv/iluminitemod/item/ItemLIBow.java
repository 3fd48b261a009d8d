/*
 * Registers a bow item and, on the client, binds its inventory model to the name injected into
 * item. RangedItem sets the bow's numbers in its constructor, including ArrowType 2 and one
 * thunderBow entry in the inherited skill list. Its repair check accepts three different ingots.
 * The holder name, the registry name and the model location must all use thunderbow so that the
 * three steps meet.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomBow;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModSkills;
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
public class ItemLIBow extends ElementsIluminitemodMod.ModElement {
	/**
	 * Must match setRegistryName("thunderbow") plus the mod prefix. Otherwise item stays null and
	 * the model call receives null.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:thunderbow")
	public static final Item item = null;
	public ItemLIBow(ElementsIluminitemodMod instance) {
		super(instance, 312);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemLIBow.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets a model here.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:thunderbow", "inventory"));
	}
	public static class RangedItem extends CustomBow.ItemCustomBow {
		public RangedItem() {
			func_77656_e(1720);
			damage = 15.0;
			maxCharge = 2F;
			inacuracy = 0.9F;
			// ItemLighting never sets ArrowType, so only this bow moves it off the base value.
			ArrowType = 2;
			func_77655_b("thunderbow");
			setRegistryName("thunderbow");
			func_77637_a(TabIluminiteMod.tab);
			// The entry is added once per construction, and the supplier in initElements builds
			// one RangedItem each time it is called.
			skill.add(new ModSkills.thunderBow("3", 3f));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_77973_b() == ItemAAquartiumIngot.item){
				return true;
			}if (repair.func_77973_b() == ItemStardustIngot.item){
				return true;
			}if (repair.func_77973_b() == ItemCelestialdustIngot.item){
				return true;
			}return false;
		}
	}
}
