// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public static final RegistryNamespaced<ResourceLocation, Potion> REGISTRY = new RegistryNamespaced<ResourceLocation, Potion>();
    private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";

    protected Potion(boolean isBadEffect, int liquidColor) { this.isBadEffect = isBadEffect; this.liquidColor = liquidColor; }

    /** Does the effect's work once; called when func_76397_a says so. */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {}
    /**
     * Always false here; Minecraft's base version returns true at set intervals for some of its
     * own effects, such as regeneration and poison, whose work its func_76394_a then does.
     */
    public boolean func_76397_a(int duration, int amplifier) { return false; }
    public Potion setPotionName(String name) { this.name = name; return this; }
    public String getName() { return name; }
    public boolean isBadEffect() { return isBadEffect; }

    public Potion registerPotionAttributeModifier(IAttribute attribute, String uuid, double amount, int operation) {
        attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
        return this;
    }
    public double getAttributeModifierAmount(int amplifier, AttributeModifier m) { return m.getAmount() * (amplifier + 1); }
    public void applyAttributesModifiersToEntity(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance inst = map.getAttributeInstance(e.getKey());
            if (inst == null) continue;
            AttributeModifier m = e.getValue();
            inst.removeModifier(m.getID());
            inst.applyModifier(new AttributeModifier(m.getID(), getName() + " " + amplifier, getAttributeModifierAmount(amplifier, m), m.getOperation()));
        }
    }
    public void removeAttributesModifiersFromEntity(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance inst = map.getAttributeInstance(e.getKey());
            if (inst != null) inst.removeModifier(e.getValue().getID());
        }
    }
    @Override public String toString() { return String.valueOf(getRegistryName()); }
}
