// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte getId();
    public abstract NBTBase copy();
    public boolean isEmpty() { return false; }
    @Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).getId() == getId() && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
