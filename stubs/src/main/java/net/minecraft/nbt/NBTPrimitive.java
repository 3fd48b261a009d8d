// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

/** Numeric tags: one value, its type id and the SNBT suffix. */
public abstract class NBTPrimitive extends NBTBase {
    protected final Number value;
    private final byte id;
    private final String suffix;
    protected NBTPrimitive(Number value, int id, String suffix) { this.value = value; this.id = (byte) id; this.suffix = suffix; }
    @Override public byte getId() { return id; }
    public int getInt() { return value.intValue(); }
    public short getShort() { return value.shortValue(); }
    public byte getByte() { return value.byteValue(); }
    public double getDouble() { return value.doubleValue(); }
    public float getFloat() { return value.floatValue(); }
    @Override public String toString() { return value + suffix; }
}
