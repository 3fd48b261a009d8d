// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    public NBTTagShort(short v) { super(v, 2, "s"); }
    @Override public NBTBase copy() { return new NBTTagShort(getShort()); }
}
