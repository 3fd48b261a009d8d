// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** One flat world: solid ground below y = 4, air above unless set. */
public class World {
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
    public Random field_73012_v = new Random();
    public boolean field_72995_K;
    public final WorldProvider field_73011_w;
    protected final WorldInfo worldInfo = new WorldInfo();
    protected MinecraftServer server;
    protected MapStorage mapStorage = new MapStorage(), perWorldStorage = new MapStorage();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private int nextEntityId = 1;

    public World(int dimension) { field_73011_w = new WorldProvider(dimension); }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        // Ids are handed out on joining, even if the event then cancels; in Minecraft each entity
        // takes its id in its constructor.
        entity.setEntityId(nextEntityId++);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) playerEntities.add((EntityPlayer) entity);
        return true;
    }

    /**
     * Weather effects go into the ordinary entity list here; Minecraft keeps them in a list of
     * their own.
     */
    public boolean func_72942_c(Entity entity) { return func_72838_d(entity); }

    public Entity getEntityByID(int id) {
        for (Entity e : loadedEntityList) if (e.getEntityId() == id) return e;
        return null;
    }

    public void tick() {
        for (Entity e : new ArrayList<Entity>(loadedEntityList)) if (!e.field_70128_L) e.func_70071_h_();
        loadedEntityList.removeIf(e -> e.field_70128_L);
        playerEntities.removeIf(e -> e.field_70128_L);
        worldInfo.setWorldTime(worldInfo.getWorldTime() + 1);
    }

    public long func_72820_D() { return worldInfo.getWorldTime(); }

    public void setWorldTime(long time) { worldInfo.setWorldTime(time); }

    /**
     * Day is ticks 0 to 11999 of each 24000 here; Minecraft judges by the sky light level.
     */
    public boolean func_72935_r() { return Math.floorMod(func_72820_D(), 24000L) < 12000L; }

    public EnumDifficulty func_175659_aa() { return worldInfo.getDifficulty(); }

    public void setDifficulty(EnumDifficulty difficulty) { worldInfo.setDifficulty(difficulty); }


    /**
     * Rain and thunder follow the WorldInfo flags at once here; Minecraft fades their strength in
     * and out over ticks.
     */
    public boolean func_72896_J() { return worldInfo.isRaining(); }

    public boolean func_72911_I() { return worldInfo.isRaining() && worldInfo.isThundering(); }

    public WorldInfo func_72912_H() { return worldInfo; }

    public GameRules func_82736_K() { return worldInfo.getGameRulesInstance(); }

    @Nullable
    public MinecraftServer func_73046_m() { return server; }

    public MapStorage func_175693_T() { return mapStorage; }

    public MapStorage getPerWorldStorage() { return perWorldStorage; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = blocks.get(pos);
        return s != null ? s : groundState(pos);
    }

    private static IBlockState groundState(BlockPos pos) { return (pos.func_177956_o() < 4 ? Blocks.STONE : Blocks.AIR).func_176223_P(); }

    /**
     * Flags are ignored, no neighbour updates run and the result is always true; Minecraft returns
     * false when nothing changed.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        TileEntity te = tileEntities.get(pos);
        if (te != null && (old.func_177230_c() != state.func_177230_c() || te.isInvalid())) {
            tileEntities.remove(pos);
            te.func_145843_s();
        }
        if (state.equals(groundState(pos))) blocks.remove(pos); else blocks.put(pos, state);
        if (!tileEntities.containsKey(pos) && state.func_177230_c().hasTileEntity(state)) {
            te = state.func_177230_c().createTileEntity(this, state);
            if (te != null) {
                te.setWorld(this);
                te.setPos(pos);
                tileEntities.put(pos, te);
            }
        }
        return true;
    }

    public boolean setBlockToAir(BlockPos pos) { return func_180501_a(pos, Blocks.AIR.func_176223_P(), 3); }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    private boolean isSolid(BlockPos pos) { return func_180495_p(pos).func_185904_a().isSolid(); }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> out = new ArrayList<T>();
        for (Entity e : loadedEntityList) if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().intersects(box)) out.add(clazz.cast(e));
        return out;
    }

    public Explosion func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength, damagesTerrain);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        return explosion;
    }

    /** Fraction of 27 points of the box (corners, edge middles, centre) whose straight line to vec crosses no solid block. */
    public float func_72842_a(Vec3d vec, AxisAlignedBB box) {
        int clear = 0;
        BlockPos end = new BlockPos(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
        for (int i = 0; i <= 2; i++)
            for (int j = 0; j <= 2; j++)
                for (int k = 0; k <= 2; k++) {
                    double px = box.minX + (box.maxX - box.minX) * i / 2, py = box.field_72338_b + (box.maxY - box.field_72338_b) * j / 2, pz = box.minZ + (box.maxZ - box.minZ) * k / 2;
                    if (!blockedBetween(px, py, pz, vec, end)) clear++;
                }
        return clear / 27.0F;
    }

    private boolean blockedBetween(double px, double py, double pz, Vec3d vec, BlockPos end) {
        double dx = vec.field_72450_a - px, dy = vec.field_72448_b - py, dz = vec.field_72449_c - pz;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.1);
        BlockPos start = new BlockPos(px, py, pz);
        for (int s = 1; s < steps; s++) {
            double t = (double) s / steps;
            BlockPos p = new BlockPos(px + dx * t, py + dy * t, pz + dz * t);
            if (!p.equals(start) && !p.equals(end) && isSolid(p)) return true;
        }
        return false;
    }

    /** Sounds played since the console last looked. */
    public final List<String> sounds = new ArrayList<String>();

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound + String.format(" at %.1f %.1f %.1f", x, y, z));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71452_i != null) mc.field_71452_i.func_178927_a(type.func_179348_c(), x, y, z, vx, vy, vz, params);
    }

    /**
     * The status byte goes straight to the entity here; a Minecraft server sends it to clients
     * instead.
     */
    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }
}
