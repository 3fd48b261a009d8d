// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0, 0, "mainhand"), OFFHAND(Type.HAND, 1, 5, "offhand"), FEET(Type.ARMOR, 0, 1, "feet"),
    LEGS(Type.ARMOR, 1, 2, "legs"), CHEST(Type.ARMOR, 2, 3, "chest"), HEAD(Type.ARMOR, 3, 4, "head");
    private final Type type;
    private final int index, slotIndex;
    private final String name;
    EntityEquipmentSlot(Type type, int index, int slotIndex, String name) { this.type = type; this.index = index; this.slotIndex = slotIndex; this.name = name; }
    public Type getSlotType() { return type; }
    /** Index within its type (hands 0-1, armor 0-3 from feet up). */
    public int getIndex() { return index; }
    public int getSlotIndex() { return slotIndex; }
    public String getName() { return name; }
    public static EntityEquipmentSlot fromString(String name) {
        for (EntityEquipmentSlot s : values()) if (s.name.equals(name)) return s;
        throw new IllegalArgumentException("Invalid slot '" + name + "'");
    }
    public enum Type { HAND, ARMOR }
}
