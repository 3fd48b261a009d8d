/*
 * Registers the energytableavancedon block and its item; the item supplier needs the injected
 * block field.
 */
package ct.immcv.iluminitemod.block;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class BlockEnergyTableAvancedOn extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until Forge injects the block whose registry name matches energytableavancedon.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:energytableavancedon")
	public static final Block block = null;

	public BlockEnergyTableAvancedOn(ElementsIluminitemodMod instance) {
		super(instance, 3312);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Runs after blocks are registered; reading block earlier gives null and getRegistryName
		// throws.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			setRegistryName("energytableavancedon");
			func_149647_a(TabIluminiteMod.tab);
		}
	}
}
