// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
    public NBTTagFloat(float v) { super(v, 5, "f"); }
    @Override public NBTBase copy() { return new NBTTagFloat(getFloat()); }
}
