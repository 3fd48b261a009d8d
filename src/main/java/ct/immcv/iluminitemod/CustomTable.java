package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The energy tables, founders and melter: blocks that face their placer and hold a tile entity,
 * the facing and tile data ProcedureBlockSpecialUpdater carries over when it upgrades one.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class CustomTable extends ElementsIluminitemodMod.ModElement {
	public CustomTable(ElementsIluminitemodMod instance) {
		super(instance, 3401);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityTable.class, new ResourceLocation("iluminitemod", "table"));
	}

	public static class BlockTable extends BlockHorizontal {
		public BlockTable(String name) {
			super(Material.ROCK);
			setRegistryName(name);
			setCreativeTab(TabIluminiteMod.tab);
		}

		@Override
		protected BlockStateContainer createBlockState() {
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer, EnumHand hand) {
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().getOpposite());
		}

		@Override
		public IBlockState getStateFromMeta(int meta) {
			return func_176223_P().func_177226_a(FACING, EnumFacing.byHorizontalIndex(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.getValue(FACING).getHorizontalIndex();
		}

		@Override
		public boolean hasTileEntity(IBlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, IBlockState state) {
			return new TileEntityTable();
		}
	}

	public static class TileEntityTable extends TileEntity {
	}
}
