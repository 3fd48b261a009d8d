// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

/**
 * A plain class holding only a name, unlike Minecraft's enum with spawn caps.
 */
public class EnumCreatureType {
    public static final EnumCreatureType MONSTER = new EnumCreatureType("MONSTER");
    public static final EnumCreatureType CREATURE = new EnumCreatureType("CREATURE");
    public static final EnumCreatureType AMBIENT = new EnumCreatureType("AMBIENT");
    public static final EnumCreatureType WATER_CREATURE = new EnumCreatureType("WATER_CREATURE");
    private final String name;

    public EnumCreatureType(String name) { this.name = name; }
    public String name() { return name; }
    public String toString() { return name; }
}
