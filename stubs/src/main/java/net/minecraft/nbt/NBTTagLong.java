// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    public NBTTagLong(long v) { super(v, 4, "L"); }
    @Override public NBTBase copy() { return new NBTTagLong((long) getLong()); }
}
