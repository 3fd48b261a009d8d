// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    public NBTTagInt(int v) { super(v, 3, ""); }
    @Override public NBTBase copy() { return new NBTTagInt(getInt()); }
}
