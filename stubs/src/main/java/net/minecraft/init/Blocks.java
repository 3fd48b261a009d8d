// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block AIR = reg("air", new Block(Material.AIR));
    public static final Block STONE = reg("stone", new Block(Material.field_151576_e).setHardness(1.5F).setResistance(10.0F));
    public static final Block field_150321_G = reg("web", new Block(Material.WEB).setHardness(4.0F));
    public static final Block field_150486_ae = reg("chest", new BlockChest());

    /**
     * Registers each block itself, unlike Minecraft, where Blocks only looks up registered blocks.
     */
    private static Block reg(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
