// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public ModifiableAttributeInstance(IAttribute attribute) { this.attribute = attribute; this.base = attribute.getDefaultValue(); }
    public IAttribute getAttribute() { return attribute; }
    public double func_111125_b() { return base; }
    public void func_111128_a(double b) { base = b; }
    public Collection<AttributeModifier> getModifiers() { return new ArrayList<>(modifiers.values()); }
    public AttributeModifier getModifier(UUID id) { return modifiers.get(id); }
    public boolean hasModifier(AttributeModifier m) { return modifiers.containsKey(m.getID()); }
    /**
     * Unlike Minecraft, no attribute map hears of the change, and the value is computed afresh on
     * each read instead of cached.
     */
    public void applyModifier(AttributeModifier m) {
        if (modifiers.containsKey(m.getID())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(m.getID(), m);
    }
    public void removeModifier(AttributeModifier m) { modifiers.remove(m.getID()); }
    public void removeModifier(UUID id) { modifiers.remove(id); }

    // op 0 adds to base, op 1 adds base*amount, op 2 multiplies by (1+amount)
    public double func_111126_e() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 0) v += m.getAmount();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 1) r += v * m.getAmount();
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 2) r *= 1.0 + m.getAmount();
        return attribute.clampValue(r);
    }
}
