// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double v) { super(v, 6, "d"); }
    @Override public NBTBase copy() { return new NBTTagDouble(getDouble()); }
}
