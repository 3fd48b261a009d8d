// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = reg("air", new ItemAir(Blocks.AIR));
    public static final Item STONE = reg("stone", new ItemBlock(Blocks.STONE));
    public static final Item WEB = reg("web", new ItemBlock(Blocks.field_150321_G));
    public static final Item CHEST = reg("chest", new ItemBlock(Blocks.field_150486_ae));
    public static final Item field_151031_f = reg("bow", new ItemBow());
    public static final Item field_151032_g = reg("arrow", new ItemArrow());
    public static final Item field_185166_h = reg("spectral_arrow", new ItemArrow());
    public static final Item field_185167_i = reg("tipped_arrow", new ItemArrow());
    public static final Item FLINT_AND_STEEL = reg("flint_and_steel", new ItemFlintAndSteel());
    public static final Item IRON_SWORD = reg("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item IRON_PICKAXE = reg("iron_pickaxe", new Pickaxe(Item.ToolMaterial.IRON));
    /**
     * From here on the entries are plain Item objects, so the subtypes and behavior Minecraft
     * gives dye, coal, fish, skulls, records and the experience bottle are absent.
     */
    public static final Item field_151007_F = reg("string", new Item());
    public static final Item field_151016_H = reg("gunpowder", new Item());
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_191525_da = reg("iron_nugget", new Item());
    public static final Item field_151044_h = reg("coal", new Item());
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151062_by = reg("experience_bottle", new Item());
    public static final Item field_151071_bq = reg("fermented_spider_eye", new Item());
    public static final Item field_151078_bh = reg("rotten_flesh", new Item());
    public static final Item field_151100_aR = reg("dye", new Item());
    public static final Item field_151103_aS = reg("bone", new Item());
    public static final Item field_151115_aP = reg("fish", new Item());
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151122_aG = reg("book", new Item());
    public static final Item field_151134_bR = reg("enchanted_book", new Item().func_77625_d(1));
    public static final Item field_151144_bL = reg("skull", new Item());
    // the records take consecutive ids, first 13 and last wait
    public static final Item field_151096_cd = reg("record_13", new Item().func_77625_d(1));
    static { for (String r : new String[] { "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11" }) reg("record_" + r, new Item().func_77625_d(1)); }
    public static final Item field_151084_co = reg("record_wait", new Item().func_77625_d(1));

    private static Item reg(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
    private static class Pickaxe extends ItemPickaxe { Pickaxe(Item.ToolMaterial m) { super(m); } }
}
