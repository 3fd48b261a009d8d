// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Minecraft keys a hash map and compares the maps; here insertion order is kept and equality
     * goes through toString, so the same entries inserted in another order are unequal.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public Set<String> func_150296_c() { return tagMap.keySet(); }
    @Override public byte getId() { return 10; }
    @Override public boolean isEmpty() { return tagMap.isEmpty(); }
    /**
     * Minecraft throws on a null value; this stub stores it.
     */
    public void setTag(String key, NBTBase value) { tagMap.put(key, value); }
    public void setByte(String key, byte v) { setTag(key, new NBTTagByte(v)); }
    public void func_74777_a(String key, short v) { setTag(key, new NBTTagShort(v)); }
    public void setInteger(String key, int v) { setTag(key, new NBTTagInt(v)); }
    public void func_74780_a(String key, double v) { setTag(key, new NBTTagDouble(v)); }
    public void setString(String key, String v) { setTag(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { setByte(key, (byte) (v ? 1 : 0)); }
    public byte getTagId(String key) { NBTBase b = tagMap.get(key); return b == null ? 0 : b.getId(); }
    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        int id = getTagId(key);
        return id == type || (type == 99 && tagMap.get(key) instanceof NBTPrimitive);
    }
    private NBTPrimitive num(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTPrimitive ? (NBTPrimitive) b : null; }
    public byte getByte(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.getByte(); }
    public short func_74765_d(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.getShort(); }
    public int getInteger(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.getInt(); }
    public float getFloat(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.getFloat(); }
    public double func_74769_h(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.getDouble(); }
    public boolean func_74767_n(String key) { return getByte(key) != 0; }
    public String getString(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagString ? ((NBTTagString) b).getString() : ""; }
    public NBTTagCompound getCompoundTag(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public NBTTagList getTagList(String key, int type) {
        NBTBase b = tagMap.get(key);
        if (!(b instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) b;
        return l.tagCount() > 0 && l.getTagType() != type ? new NBTTagList() : l;
    }
    public void removeTag(String key) { tagMap.remove(key); }
    @Override public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.setTag(e.getKey(), e.getValue().copy());
        return c;
    }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            String k = e.getKey();
            sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : new NBTTagString(k).toString()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
