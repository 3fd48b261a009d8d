// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    /**
     * Names are matched case-sensitively here, unlike Minecraft's case-insensitive name map.
     */
    protected final Map<String, IAttributeInstance> attributes = new LinkedHashMap<>();

    public IAttributeInstance getAttributeInstance(IAttribute a) { return attributes.get(a.func_111108_a()); }
    public IAttributeInstance getAttributeInstanceByName(String name) { return attributes.get(name); }
    public IAttributeInstance func_111150_b(IAttribute a) {
        if (attributes.containsKey(a.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance i = new ModifiableAttributeInstance(a);
        attributes.put(a.func_111108_a(), i);
        return i;
    }
    public void removeAttributeModifiers(Multimap<String, AttributeModifier> mods) {
        for (Map.Entry<String, AttributeModifier> e : mods.entries()) {
            IAttributeInstance i = getAttributeInstanceByName(e.getKey());
            if (i != null) i.removeModifier(e.getValue());
        }
    }
    public void applyAttributeModifiers(Multimap<String, AttributeModifier> mods) {
        for (Map.Entry<String, AttributeModifier> e : mods.entries()) {
            IAttributeInstance i = getAttributeInstanceByName(e.getKey());
            if (i != null) { i.removeModifier(e.getValue()); i.applyModifier(e.getValue()); }
        }
    }
}
