// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

/**
 * Unlike Minecraft's enum, a plain class: no values(), ordinal or switch.
 */
public class EnumCreatureAttribute {
    public static final EnumCreatureAttribute UNDEFINED = new EnumCreatureAttribute("UNDEFINED");
    public static final EnumCreatureAttribute UNDEAD = new EnumCreatureAttribute("UNDEAD");
    public static final EnumCreatureAttribute ARTHROPOD = new EnumCreatureAttribute("ARTHROPOD");
    public static final EnumCreatureAttribute ILLAGER = new EnumCreatureAttribute("ILLAGER");
    private final String name;

    public EnumCreatureAttribute(String name) { this.name = name; }
    public String name() { return name; }
    public String toString() { return name; }
}
