// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.server.dedicated;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// the console: vanilla commands, the mod's commands and the player's own actions, one line at a time
public class StandInServer {
    private static MinecraftServer server;
    private static WorldServer world;
    private static EntityPlayerMP player;

    public static void main(String[] args) throws Exception {
        boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null;) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line.trim());
            try {
                System.out.print(execute(line));
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
            if (line.trim().equals("stop")) break;
        }
    }

    private static void boot() {
        if (server != null) return;
        server = Loader.load();
        world = server.worlds[0];
        player = (EntityPlayerMP) world.playerEntities.get(0);
    }

    public static String execute(String line) {
        boot();
        StringBuilder out = new StringBuilder();
        String[] args = line.trim().split("\\s+");
        try {
            run(args, out);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            out.append("Bad arguments for ").append(args[0]).append(": ").append(e.getMessage()).append('\n');
        }
        for (String m : player.messages) out.append("[chat] ").append(m).append('\n');
        for (String m : server.func_184103_al().messages) out.append("[broadcast] ").append(m).append('\n');
        for (String m : world.sounds) out.append("[sound] ").append(m).append('\n');
        player.messages.clear();
        server.func_184103_al().messages.clear();
        world.sounds.clear();
        return out.toString();
    }

    private static void run(String[] args, StringBuilder out) {
        String command = args[0];
        ItemStack held = player.func_184614_ca();
        switch (command) {
        case "stop": out.append("Stopping the server\n"); return;
        case "summon": summon(args, out); return;
        case "kill": {
            // Minecraft's /kill with no target kills the sender; here a #id is required, and a
            // missing one is reported as bad arguments.
            Entity e = entity(args[1], out);
            if (e == null) return;
            if (e instanceof EntityLivingBase) e.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE); else e.func_70106_y();
            out.append("Killed ").append(describe(e)).append('\n');
            return;
        }
        case "tick": {
            int n = args.length > 1 ? Integer.parseInt(args[1]) : 1;
            for (int i = 0; i < n; i++) tick();
            out.append("Ticked ").append(n).append(", time ").append(world.func_72820_D()).append('\n');
            return;
        }
        case "list":
            for (Entity e : world.loadedEntityList) out.append(describe(e)).append('\n');
            return;
        case "give": case "creative": case "offhand": {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
            if (item == null) { out.append("Unknown item ").append(args[1]).append('\n'); return; }
            ItemStack s;
            if (command.equals("creative")) {
                NonNullList<ItemStack> subs = NonNullList.create();
                if (item.getCreativeTab() != null) item.func_150895_a(item.getCreativeTab(), subs);
                if (args.length < 3) {
                    out.append(args[1]).append(" in tab ").append(item.getCreativeTab() == null ? "-" : item.getCreativeTab().getTabLabel()).append(":\n");
                    for (int i = 0; i < subs.size(); i++) out.append("  ").append(i).append(": ").append(stack(subs.get(i))).append('\n');
                    return;
                }
                int n = Integer.parseInt(args[2]);
                if (n < 0 || n >= subs.size()) { out.append("No such stack ").append(n).append('\n'); return; }
                s = subs.get(n).copy();
            } else s = new ItemStack(item, args.length > 2 && command.equals("give") ? Integer.parseInt(args[2]) : 1, args.length > 3 ? Integer.parseInt(args[3]) : 0);
            if (command.equals("offhand")) player.field_71071_by.offHandInventory.set(0, s);
            else if (held.func_190926_b()) player.field_71071_by.mainInventory.set(player.field_71071_by.currentItem, s);
            else player.field_71071_by.addItemStackToInventory(s.copy());
            out.append("Gave ").append(stack(s)).append('\n');
            return;
        }
        case "inv": {
            List<NonNullList<ItemStack>> parts = Arrays.asList(player.field_71071_by.mainInventory, player.field_71071_by.armorInventory, player.field_71071_by.offHandInventory);
            String[] names = { "slot", "armor", "offhand" };
            for (int p = 0; p < 3; p++)
                for (int i = 0; i < parts.get(p).size(); i++)
                    if (!parts.get(p).get(i).func_190926_b())
                        out.append(names[p]).append(' ').append(i).append(p == 0 && i == player.field_71071_by.currentItem ? " (held)" : "").append(": ").append(stack(parts.get(p).get(i))).append('\n');
            return;
        }
        case "time":
            // Only args[2] is read, so time add 100 sets the clock to 100 instead of adding as
            // Minecraft's /time does.
            world.setWorldTime(args[2].equals("day") ? 1000 : args[2].equals("night") ? 13000 : Long.parseLong(args[2]));
            out.append("Time set to ").append(world.func_72820_D()).append('\n');
            return;
        case "difficulty":
            world.setDifficulty(Character.isDigit(args[1].charAt(0)) ? EnumDifficulty.getDifficultyEnum(Integer.parseInt(args[1])) : EnumDifficulty.valueOf(args[1].toUpperCase()));
            out.append("Difficulty set to ").append(world.func_175659_aa()).append('\n');
            return;
        case "weather":
            world.func_72912_H().func_76084_b(!args[1].equals("clear"));
            world.func_72912_H().setThundering(args[1].equals("thunder"));
            out.append("Weather set to ").append(args[1]).append('\n');
            return;
        case "gamemode": {
            // Only the creative and damage flags change; Minecraft's creative mode also allows
            // flying, and words such as adventure or spectator fall to survival here.
            boolean creative = args[1].equals("creative") || args[1].equals("1");
            player.field_71075_bZ.field_75098_d = creative;
            player.field_71075_bZ.disableDamage = creative;
            out.append("Game mode set to ").append(creative ? "creative" : "survival").append('\n');
            return;
        }
        case "gamerule":
            world.func_82736_K().setOrCreateGameRule(args[1], args[2]);
            out.append("Game rule ").append(args[1]).append(" = ").append(args[2]).append('\n');
            return;
        case "tp":
            player.setPosition(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            out.append("Teleported to ").append(pos(player)).append('\n');
            return;
        case "setblock": {
            Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[4]));
            if (b == null) { out.append("Unknown block ").append(args[4]).append('\n'); return; }
            world.func_180501_a(blockPos(args), b.func_176223_P(), 3);
            out.append("Block placed: ").append(world.func_180495_p(blockPos(args))).append('\n');
            return;
        }
        case "effect": {
            Potion p = ForgeRegistries.POTIONS.getValue(new ResourceLocation(args[1]));
            if (p == null) { out.append("Unknown effect ").append(args[1]).append('\n'); return; }
            // Minecraft's /effect takes a player first and removes the effect when given 0
            // seconds; here there is no player argument and 0 is passed on as a duration.
            player.func_70690_d(new PotionEffect(p, (args.length > 2 ? Integer.parseInt(args[2]) : 30) * 20, args.length > 3 ? Integer.parseInt(args[3]) : 0));
            out.append("Applied ").append(effect(player.getActivePotionEffect(p))).append('\n');
            return;
        }
        case "enchant": {
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(args[1]));
            int level = args.length > 2 ? Integer.parseInt(args[2]) : 1;
            if (e == null) out.append("Unknown enchantment ").append(args[1]).append('\n');
            else if (held.func_190926_b()) out.append("No item in the main hand\n");
            else if (!e.canApply(held)) out.append(held.getDisplayName()).append(" cannot support that enchantment\n");
            else if (level < e.func_77319_d() || level > e.func_77325_b()) out.append(level).append(" is not a valid level for ").append(args[1]).append(" (max ").append(e.func_77325_b()).append(")\n");
            else {
                for (Enchantment other : EnchantmentHelper.getEnchantments(held).keySet())
                    if (!e.func_191560_c(other)) { out.append(args[1]).append(" can't be combined with ").append(other.getRegistryName()).append('\n'); return; }
                held.func_77966_a(e, level);
                out.append("Enchanting succeeded: ").append(stack(held)).append('\n');
            }
            return;
        }
        case "attack": {
            Entity e = entity(args[1], out);
            if (e == null) return;
            player.updateEquipment();
            player.ticksSinceLastSwing = Math.round((args.length > 2 ? Float.parseFloat(args[2]) : 1.0F) * player.getCooldownPeriod());
            float before = e instanceof EntityLivingBase ? ((EntityLivingBase) e).func_110143_aJ() : 0;
            player.attackTargetEntityWithCurrentItem(e);
            out.append("Attacked ").append(describe(e)).append(e instanceof EntityLivingBase ? " (lost " + (before - ((EntityLivingBase) e).func_110143_aJ()) + ")" : "").append('\n');
            return;
        }
        case "hurt": {
            float amount = Float.parseFloat(args[1]);
            DamageSource src = DamageSource.GENERIC;
            if (args.length > 2 && args[2].startsWith("#")) {
                Entity e = entity(args[2], out);
                if (!(e instanceof EntityLivingBase)) return;
                src = DamageSource.func_76358_a((EntityLivingBase) e);
            } else if (args.length > 2 && (src = damageType(args[2])) == null) { out.append("Unknown damage type ").append(args[2]).append('\n'); return; }
            float before = player.func_110143_aJ();
            boolean hit = player.func_70097_a(src, amount);
            out.append(hit ? "Player hurt by " + src.getDamageType() + ": health " + before + " -> " + player.func_110143_aJ() : "Player not hurt").append('\n');
            return;
        }
        case "use": case "hold": {
            ItemStack s = player.func_184614_ca();
            ActionResult<ItemStack> r = s.useItemRightClick(world, player, EnumHand.MAIN_HAND);
            player.func_184611_a(EnumHand.MAIN_HAND, r.getResult());
            out.append("Use ").append(stack(s)).append(": ").append(r.getType()).append(player.func_184587_cr() ? ", using" : "").append('\n');
            if (command.equals("hold")) return;
            int n = args.length > 1 ? Integer.parseInt(args[1]) : 20;
            for (int i = 0; i < n && player.func_184587_cr(); i++) tick();
            if (player.func_184587_cr()) { player.stopActiveHand(); out.append("Released after ").append(n).append(" ticks\n"); }
            out.append("Held: ").append(stack(player.func_184614_ca())).append('\n');
            return;
        }
        case "release":
            if (player.func_184587_cr()) { player.stopActiveHand(); out.append("Released\n"); } else out.append("Not using an item\n");
            return;
        case "sneak":
            player.setSneaking(args[1].equals("on"));
            out.append("Sneaking ").append(player.func_70093_af()).append('\n');
            return;
        case "select":
            player.func_184602_cy();
            player.field_71071_by.currentItem = Integer.parseInt(args[1]);
            out.append("Selected slot ").append(args[1]).append(": ").append(stack(player.func_184614_ca())).append('\n');
            return;
        case "rightclick": {
            BlockPos p = blockPos(args);
            boolean cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, p, EnumFacing.UP, new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o() + 1, p.func_177952_p() + 0.5)));
            out.append("Right click on ").append(world.func_180495_p(p)).append(cancelled ? " (cancelled)" : "").append('\n');
            return;
        }
        case "break": {
            BlockPos p = blockPos(args);
            IBlockState state = world.func_180495_p(p);
            BlockEvent.BreakEvent ev = new BlockEvent.BreakEvent(world, p, state, player);
            if (MinecraftForge.EVENT_BUS.post(ev)) { out.append("Breaking ").append(state).append(" cancelled\n"); return; }
            Block b = state.func_177230_c();
            String tool = b.getHarvestTool(state);
            boolean survival = !player.field_71075_bZ.field_75098_d;
            if (survival && (tool == null || held.func_77973_b().getHarvestLevel(held, tool, player, state) >= b.getHarvestLevel(state)))
                b.dropBlockAsItem(world, p, state, EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185308_t, held));
            world.setBlockToAir(p);
            if (survival && ev.getExpToDrop() > 0) world.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(world, p.func_177958_n() + 0.5, p.func_177956_o() + 0.5, p.func_177952_p() + 0.5, ev.getExpToDrop()));
            out.append("Broke ").append(state).append(", xp ").append(ev.getExpToDrop()).append('\n');
            return;
        }
        case "tooltip": {
            GuiScreen.setKeys(Arrays.asList(args).contains("shift"), Arrays.asList(args).contains("ctrl"));
            for (String t : held.getTooltip(player, ITooltipFlag.TooltipFlags.NORMAL)) out.append(t).append('\n');
            GuiScreen.setKeys(false, false);
            return;
        }
        case "chest": {
            TileEntity te = world.func_175625_s(blockPos(args));
            if (!(te instanceof TileEntityLockableLoot)) { out.append("No container at ").append(args[1]).append(' ').append(args[2]).append(' ').append(args[3]).append('\n'); return; }
            TileEntityLockableLoot inv = (TileEntityLockableLoot) te;
            int n = 0;
            for (int i = 0; i < inv.getSizeInventory(); i++)
                if (!inv.getStackInSlot(i).func_190926_b()) {
                    out.append("slot ").append(i).append(": ").append(stack(inv.getStackInSlot(i))).append('\n');
                    n++;
                }
            if (n == 0) out.append("empty\n");
            return;
        }
        case "data":
            out.append("map: ").append(world.func_175693_T().saveAllData()).append("\nworld: ").append(world.getPerWorldStorage().saveAllData()).append('\n');
            return;
        case "particles": {
            List<Particle> made = Minecraft.func_71410_x().field_71452_i.made;
            for (Particle p : made) out.append(p).append('\n');
            out.append(made.size()).append(" particles\n");
            made.clear();
            return;
        }
        case "render":
            for (String s : Minecraft.func_71410_x().renderAll()) out.append(s).append('\n');
            return;
        default:
            if (!server.func_71187_D().getCommands().containsKey(command)) { out.append("Unknown command: ").append(command).append('\n'); return; }
            out.append(server.func_71187_D().func_71556_a(player, String.join(" ", args)) > 0 ? "Ran " : "Failed ").append(command).append('\n');
        }
    }

    private static void tick() {
        world.tick();
        Minecraft.func_71410_x().field_71452_i.updateEffects();
    }

    private static void summon(String[] args, StringBuilder out) {
        ResourceLocation id = new ResourceLocation(args[1]);
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(id);
        if (entry == null) { out.append("Unable to summon: unknown entity ").append(id).append('\n'); return; }
        double x = args.length > 4 ? Double.parseDouble(args[2]) : player.field_70165_t, y = args.length > 4 ? Double.parseDouble(args[3]) : player.field_70163_u, z = args.length > 4 ? Double.parseDouble(args[4]) : player.field_70161_v;
        Entity e;
        if (entry.getEntityClass() == EntityLightningBolt.class) {
            e = new EntityLightningBolt(world, x, y, z, false);
            world.func_72942_c(e);
        } else {
            e = entry.newInstance(world);
            e.setLocationAndAngles(x, y, z, 0, 0);
            if (!world.func_72838_d(e)) { out.append("Summoning ").append(id).append(" was cancelled\n"); return; }
            if (e instanceof EntityLiving) ((EntityLiving) e).func_180482_a(new net.minecraft.world.DifficultyInstance(), null);
        }
        out.append("Summoned ").append(describe(e)).append('\n');
    }

    private static Entity entity(String ref, StringBuilder out) {
        Entity e = world.getEntityByID(Integer.parseInt(ref.replace("#", "")));
        if (e == null) out.append("No entity ").append(ref).append('\n');
        return e;
    }

    private static DamageSource damageType(String type) {
        for (Field f : DamageSource.class.getFields())
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == DamageSource.class && ((DamageSource) f.get(null)).getDamageType().equals(type)) return (DamageSource) f.get(null);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        return null;
    }

    private static BlockPos blockPos(String[] args) { return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])); }

    private static String pos(Entity e) { return String.format("%.2f %.2f %.2f", e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    private static String describe(Entity e) {
        EntityEntry en = EntityRegistry.getEntry(e.getClass());
        StringBuilder s = new StringBuilder("#" + e.getEntityId() + " " + (en != null ? en.getRegistryName() : e instanceof EntityPlayerMP ? "player" : e.getClass().getName()) + " at " + pos(e));
        if (e.field_70128_L) s.append(" dead");
        if (e instanceof EntityLivingBase) {
            EntityLivingBase l = (EntityLivingBase) e;
            s.append(" health ").append(l.func_110143_aJ()).append('/').append(l.getMaxHealth());
            for (PotionEffect p : l.func_70651_bq()) s.append(" effect ").append(effect(p));
            if (!l.func_184614_ca().func_190926_b()) s.append(" holds ").append(stack(l.func_184614_ca()));
            if (!l.func_184592_cb().func_190926_b()) s.append(" offhand ").append(stack(l.func_184592_cb()));
            for (ItemStack w : l.getArmorInventoryList()) if (!w.func_190926_b()) s.append(" wears ").append(stack(w));
        }
        if (e instanceof EntityItem) s.append(" stack ").append(stack(((EntityItem) e).getItem()));
        if (e instanceof net.minecraft.entity.item.EntityXPOrb) s.append(" xp ").append(((net.minecraft.entity.item.EntityXPOrb) e).getXpValue());
        if (!e.getEntityData().isEmpty()) s.append(" data ").append(e.getEntityData());
        return s.toString();
    }

    private static String effect(PotionEffect p) {
        return p.func_188419_a().getRegistryName() + " " + p.getAmplifier() + " " + p.getDuration() + "t";
    }

    private static String stack(ItemStack s) {
        if (s.func_190926_b()) return "empty";
        StringBuilder b = new StringBuilder(s.func_77973_b().getRegistryName() + " x" + s.getCount());
        if (s.getMetadata() != 0 || s.getMaxDamage() > 0) b.append(" damage ").append(s.getItemDamage()).append(s.getMaxDamage() > 0 ? "/" + s.getMaxDamage() : "");
        for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.getEnchantments(s).entrySet()) b.append(' ').append(e.getKey().getRegistryName()).append(' ').append(e.getValue());
        if (s.func_77942_o()) b.append(" nbt ").append(s.func_77978_p());
        return b.toString();
    }
}
