// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final List<EnumFacing> values;

    protected PropertyDirection(String name, EnumFacing... values) { this.name = name; this.values = Arrays.asList(values); }

    public static PropertyDirection create(String name, EnumFacing... values) { return new PropertyDirection(name, values.length == 0 ? EnumFacing.values() : values); }

    public String getName() { return name; }

    public Collection<EnumFacing> getAllowedValues() { return values; }

    public Class<EnumFacing> getValueClass() { return EnumFacing.class; }

    public String toString() { return name; }
}
