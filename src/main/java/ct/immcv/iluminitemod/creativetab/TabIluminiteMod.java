/*
 * Creates the mod's creative tab once in initElements and keeps it in a static field that block
 * constructors read.
 */
package ct.immcv.iluminitemod.creativetab;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModType;
import ct.immcv.iluminitemod.item.ItemPureIngot;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class TabIluminiteMod extends ElementsIluminitemodMod.ModElement {
	public static CreativeTabs tab;

	public TabIluminiteMod(ElementsIluminitemodMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Block constructors pass this field on, so it must be set before any of them run or they
		// receive null.
		tab = new CreativeTabs("tabiluminitemod") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemPureIngot.item, 1);
			}
		}.func_111229_a(ModType.EnchantmentTab);
	}
}
