package ct.immcv.iluminitemod.block;

import ct.immcv.iluminitemod.CustomTable;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class BlockEnergyTableAvancedOn extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:energytableavancedon")
	public static final Block block = null;

	public BlockEnergyTableAvancedOn(ElementsIluminitemodMod instance) {
		super(instance, 3312);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends CustomTable.BlockTable {
		public BlockCustom() {
			super("energytableavancedon");
		}
	}
}
