// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;
    /**
     * Null becomes empty here; Minecraft's constructor throws on null.
     */
    public NBTTagString(String data) { this.data = data == null ? "" : data; }
    public String getString() { return data; }
    @Override public byte getId() { return 8; }
    @Override public NBTBase copy() { return new NBTTagString(data); }
    @Override public boolean isEmpty() { return data.isEmpty(); }
    @Override public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
