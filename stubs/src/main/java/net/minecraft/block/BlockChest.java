// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
    public BlockChest() { super(Material.WOOD); setHardness(2.5F); }

    public TileEntity createNewTileEntity(World world, int meta) { return new TileEntityChest(); }
}
