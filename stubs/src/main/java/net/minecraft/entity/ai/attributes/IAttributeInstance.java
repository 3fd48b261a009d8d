// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
    IAttribute getAttribute();
    double func_111125_b();
    void func_111128_a(double base);
    double func_111126_e();
    Collection<AttributeModifier> getModifiers();
    AttributeModifier getModifier(UUID id);
    boolean hasModifier(AttributeModifier m);
    void applyModifier(AttributeModifier m);
    void removeModifier(AttributeModifier m);
    void removeModifier(UUID id);
}
