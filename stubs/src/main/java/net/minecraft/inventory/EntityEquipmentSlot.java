// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"), FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"), CHEST(Type.ARMOR, 2, "chest"), HEAD(Type.ARMOR, 3, "head");
    private final Type type;
    private final int index;
    private final String name;
    EntityEquipmentSlot(Type type, int index, String name) { this.type = type; this.index = index; this.name = name; }
    public Type getSlotType() { return type; }
    /** Index within its type (hands 0-1, armor 0-3 from feet up). */
    public int getIndex() { return index; }
    public String getName() { return name; }
    public static EntityEquipmentSlot fromString(String name) {
        for (EntityEquipmentSlot s : values()) if (s.name.equals(name)) return s;
        throw new IllegalArgumentException("Invalid slot '" + name + "'");
    }
    public enum Type { HAND, ARMOR }
}
