// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    public NBTTagByte(byte v) { super(v, 1, "b"); }
    @Override public NBTBase copy() { return new NBTTagByte(getByte()); }
}
