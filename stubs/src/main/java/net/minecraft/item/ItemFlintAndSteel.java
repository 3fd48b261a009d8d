// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.item;

public class ItemFlintAndSteel extends Item {
    public ItemFlintAndSteel() { field_77777_bU = 1; func_77656_e(64); }
}
