// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    /**
     * Adds any tag unchecked; Minecraft's appendTag refuses end tags and tags whose type differs
     * from the list's.
     */
    public void appendTag(NBTBase tag) { tags.add(tag); }
    public void set(int i, NBTBase tag) { tags.set(i, tag); }
    public NBTBase removeTag(int i) { return tags.remove(i); }
    public NBTBase get(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : null; }
    public NBTTagCompound getCompoundTagAt(int i) { NBTBase b = get(i); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public int tagCount() { return tags.size(); }
    public int getTagType() { return tags.isEmpty() ? 0 : tags.get(0).getId(); }
    @Override public boolean isEmpty() { return tags.isEmpty(); }
    @Override public byte getId() { return 9; }
    @Override public Iterator<NBTBase> iterator() { return tags.iterator(); }
    @Override public NBTBase copy() { NBTTagList l = new NBTTagList(); for (NBTBase b : tags) l.appendTag(b.copy()); return l; }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tags.size(); i++) sb.append(i > 0 ? "," : "").append(tags.get(i));
        return sb.append(']').toString();
    }
}
