/*
 * Declares one block element: one supplier builds the block, another wraps the injected block as
 * an item under the same registry name.
 */
package ct.immcv.iluminitemod.block;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class BlockAvancedFounder extends ElementsIluminitemodMod.ModElement {
	/**
	 * Injected by id; renaming avancedfounder in only one of the two places leaves this null and
	 * makes the item supplier throw when it calls getRegistryName.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:avancedfounder")
	public static final Block block = null;

	public BlockAvancedFounder(ElementsIluminitemodMod instance) {
		super(instance, 3302);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			setRegistryName("avancedfounder");
			func_149647_a(TabIluminiteMod.tab);
		}
	}
}
