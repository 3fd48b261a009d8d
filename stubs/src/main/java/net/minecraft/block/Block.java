// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final Material material;
    protected final BlockStateContainer blockState;
    private IBlockState defaultState;
    protected float blockHardness, blockResistance;
    private String harvestTool;
    private int harvestLevel = -1;
    private CreativeTabs tab;

    public Block(Material material) {
        this.material = material;
        this.blockState = new BlockStateContainer(this);
        this.defaultState = blockState.getBaseState();
    }


    public final IBlockState func_176223_P() { return defaultState; }

    /**
     * Always 0; Minecraft throws for a state with properties unless overridden.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public Material getMaterial(IBlockState state) { return material; }

    /**
     * Minecraft also raises resistance to five times the hardness; this stub does not.
     */
    public Block setHardness(float hardness) { blockHardness = hardness; return this; }

    /**
     * Minecraft stores three times the value; this stub stores it as given.
     */
    public Block setResistance(float resistance) { blockResistance = resistance; return this; }

    public float getBlockHardness(IBlockState state, World world, BlockPos pos) { return blockHardness; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs getCreativeTab() { return tab; }

    public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }

    public int getHarvestLevel(IBlockState state) { return harvestLevel; }

    public String getHarvestTool(IBlockState state) { return harvestTool; }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).createNewTileEntity(world, func_176201_c(state)) : null;
    }

    public void getDrops(NonNullList<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune) {
        Item item = Item.func_150898_a(this);
        if (item != null && item != net.minecraft.init.Items.field_190931_a) drops.add(new ItemStack(item, 1, func_176201_c(state)));
    }

    public void dropBlockAsItem(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K || !world.func_82736_K().func_82766_b("doTileDrops")) return;
        NonNullList<ItemStack> drops = NonNullList.create();
        getDrops(drops, world, pos, state, fortune);
        // Spawns at the exact centre, unlike Minecraft's random offset and pickup delay.
        for (ItemStack s : drops)
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, s));
    }

    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
