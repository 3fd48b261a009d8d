// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(String name, double amount, int operation) { this(UUID.randomUUID(), name, amount, operation); }
    /**
     * Unlike Minecraft, accepts an empty name and any operation number.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id; this.name = name; this.amount = amount; this.operation = operation;
    }
    public UUID getID() { return id; }
    public String getName() { return name; }
    public double getAmount() { return amount; }
    public int getOperation() { return operation; }
    public String toString() { return name + "(" + amount + ", op " + operation + ")"; }
}
