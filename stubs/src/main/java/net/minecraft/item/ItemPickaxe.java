// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;


public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material);
        setHarvestLevel("pickaxe", material.getHarvestLevel());
    }
}
