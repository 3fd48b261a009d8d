// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    Collection<T> getAllowedValues();
}
