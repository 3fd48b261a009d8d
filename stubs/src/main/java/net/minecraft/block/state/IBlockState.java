// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Material func_185904_a();

    float func_185887_b(World world, BlockPos pos);
}
