// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double def, min, max;

    /**
     * Unlike Minecraft, the bounds and default are not validated.
     */
    public RangedAttribute(IAttribute parent, String name, double def, double min, double max) {
        this.name = name; this.def = def; this.min = min; this.max = max;
    }
    public String func_111108_a() { return name; }
    public double clampValue(double v) { return Math.max(min, Math.min(max, v)); }
    public double getDefaultValue() { return def; }
}
