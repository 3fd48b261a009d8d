// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity createNewTileEntity(World world, int meta);
}
