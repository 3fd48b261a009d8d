// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(damage, speed, material);
        setHarvestLevel("axe", material.getHarvestLevel());
    }
    protected ItemAxe(Item.ToolMaterial material) { this(material, 6.0F, -3.1F); }
}
