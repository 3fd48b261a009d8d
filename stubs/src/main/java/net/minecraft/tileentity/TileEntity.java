// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds a world, position and invalid flag; saving writes only x, y and z, unlike Minecraft, which
 * also writes the tile entity's registered id.
 */
public class TileEntity {
    protected World world;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected boolean tileEntityInvalid;

    public World getWorld() { return world; }

    public void setWorld(World world) { this.world = world; }

    public BlockPos getPos() { return pos; }

    public void setPos(BlockPos pos) { this.pos = pos; }

    public void func_145839_a(NBTTagCompound compound) {
        pos = new BlockPos(compound.getInteger("x"), compound.getInteger("y"), compound.getInteger("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.setInteger("x", pos.func_177958_n());
        compound.setInteger("y", pos.func_177956_o());
        compound.setInteger("z", pos.func_177952_p());
        return compound;
    }

    public boolean isInvalid() { return tileEntityInvalid; }

    public void func_145843_s() { tileEntityInvalid = true; }
}
