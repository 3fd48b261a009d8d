// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateContainer {
    private final IBlockState base;

    public BlockStateContainer(Block block) {
        // Every block gets one state with no properties, so func_177226_a always throws here;
        // Minecraft builds its states from the properties the block declares.
        base = new StateImplementation(block, ImmutableMap.<IProperty<?>, Comparable<?>>of());
    }

    public IBlockState getBaseState() { return base; }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        public StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) { this.block = block; this.values = values; }

        public Block func_177230_c() { return block; }

        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            m.put(property, value);
            return new StateImplementation(block, ImmutableMap.copyOf(m));
        }

        public Material func_185904_a() { return block.getMaterial(this); }

        public float func_185887_b(World world, BlockPos pos) { return block.getBlockHardness(this, world, pos); }

        public boolean equals(Object o) { return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values); }

        public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }

        public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
    }
}
