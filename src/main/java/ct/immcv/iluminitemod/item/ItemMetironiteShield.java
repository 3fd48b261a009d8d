/*
 * Registers a shield item and binds its inventory model on the client. ItemCustom passes its label
 * to CustomShield.ItemCustomShield, sets its names, tab and durability argument, adds one
 * harderingShield skill entry, and accepts only ItemMetironiteIngot for repair. initElements only
 * queues the factory, and Forge later injects the registered item into item for registerModels to
 * read.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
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
public class ItemMetironiteShield extends ElementsIluminitemodMod.ModElement {
	/**
	 * Must match setRegistryName("metironiteshield") with the mod prefix, or item stays null.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:metironiteshield")
	public static final Item item = null;
	public ItemMetironiteShield(ElementsIluminitemodMod instance) {
		super(instance, 2027);
	}

	@Override
	public void initElements() {
		elements.items.add(()
				-> new ItemMetironiteShield.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:metironiteshield", "inventory"));
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("Metironite Shield");
			func_77655_b("metironiteshield");
			setRegistryName("metironiteshield");
			func_77637_a(TabIluminiteMod.tab);
			func_77656_e(1650);
			// Unlike ItemLightingShield, this shield adds a skill entry, built from the string
			// "10" and the float 10.
			skill.add(new ModSkills.harderingShield("10", 10f));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_77973_b() == ItemMetironiteIngot.item){
				return true;
			}return false;
		}
	}
}
