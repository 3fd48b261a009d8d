// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * Blocks get no game-side registry here, so Block.REGISTRY never sees them; Forge keeps it
     * filled.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, null);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, Item.REGISTRY);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class, Potion.REGISTRY);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, Biome.field_185377_q);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, SoundEvent.field_187505_a);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class, Enchantment.REGISTRY);
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class, null);
}
