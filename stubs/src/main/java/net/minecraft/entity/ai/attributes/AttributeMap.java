// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
}
