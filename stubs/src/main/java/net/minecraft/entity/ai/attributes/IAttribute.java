// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();
    double clampValue(double value);
    double getDefaultValue();
}
