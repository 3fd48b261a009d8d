// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace, path;
    public ResourceLocation(String s) {
        // A colon at index 0 or 1 still gives the text before it as namespace here, while
        // Minecraft keeps minecraft in that case.
        int i = s.indexOf(':');
        namespace = i < 0 ? "minecraft" : s.substring(0, i).toLowerCase();
        path = (i < 0 ? s : s.substring(i + 1)).toLowerCase();
    }
    public ResourceLocation(String namespace, String path) { this.namespace = namespace.toLowerCase(); this.path = path.toLowerCase(); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
