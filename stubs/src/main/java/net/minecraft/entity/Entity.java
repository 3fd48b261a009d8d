// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Imitates Minecraft's base entity: position, a box built from width and height, motion, burning,
 * sounds, item drops and saved data, ticked by a method that handles only fire, the drop below -64
 * and the age count.
 */
public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double prevPosX, prevPosY, prevPosZ;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float rotationYaw, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean onGround, field_70128_L, field_70178_ae;
    public float fallDistance;
    public int ticksExisted, field_71093_bK;
    public int fire;
    public Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    private int entityId;
    private AxisAlignedBB boundingBox;
    private NBTTagCompound customEntityData;
    private boolean noGravity, silent, sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        setPosition(0, 0, 0);
        func_70088_a();
    }

    protected void func_70088_a() {}
    public int getEntityId() { return entityId; }
    public void setEntityId(int id) { entityId = id; }
    public void setWorld(World w) { field_70170_p = w; }
    public void func_70106_y() { field_70128_L = true; }
    protected void outOfWorld() { func_70106_y(); }
    public boolean func_70089_S() { return !field_70128_L; }
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public void setPosition(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        prevPosX = x; prevPosY = y; prevPosZ = z; rotationYaw = yaw; field_70125_A = pitch;
        setPosition(x, y, z);
    }
    public void func_70105_a(float w, float h) { field_70130_N = w; field_70131_O = h; setPosition(field_70165_t, field_70163_u, field_70161_v); }
    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public boolean func_70003_b(int permLevel, String command) { return true; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
    public Entity func_174793_f() { return this; }
    public BlockPos func_180425_c() { return new BlockPos(MathHelper.floor(field_70165_t), MathHelper.floor(field_70163_u), MathHelper.floor(field_70161_v)); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public Vec3d func_70040_Z() {
        float yaw = rotationYaw * 0.017453292F, pitch = field_70125_A * 0.017453292F;
        double c = Math.cos(pitch);
        return new Vec3d(-Math.sin(yaw) * c, -Math.sin(pitch), Math.cos(yaw) * c);
    }
    public EnumFacing func_174811_aO() {
        int i = MathHelper.floor(rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
        return i == 0 ? EnumFacing.SOUTH : i == 1 ? EnumFacing.WEST : i == 2 ? EnumFacing.NORTH : EnumFacing.EAST;
    }

    public void func_70071_h_() { func_70030_z(); }
    /**
     * Unlike Minecraft, this tick does no water, lava or portal handling.
     */
    public void func_70030_z() {
        prevPosX = field_70165_t; prevPosY = field_70163_u; prevPosZ = field_70161_v;
        if (fire > 0) {
            if (field_70178_ae) fire = Math.max(0, fire - 4);
            else { if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); fire--; }
        }
        if (field_70163_u < -64.0D) outOfWorld();
        ticksExisted++;
    }

    /** Moves by the given offsets against the flat ground; lands when the feet reach a solid block. */
    public void move(double dx, double dy, double dz) {
        // Minecraft collides the motion against every block box in its path; this stub tests only
        // the one block at the new feet and lands on top of it when falling, so walls and ceilings
        // never stop it.
        double x = field_70165_t + dx, y = field_70163_u + dy, z = field_70161_v + dz;
        BlockPos feet = new BlockPos(MathHelper.floor(x), MathHelper.floor(y - (dy < 0 ? 0 : 0.01D)), MathHelper.floor(z));
        boolean ground = dy <= 0 && isSolid(feet);
        if (ground && dy < 0) { y = feet.func_177956_o() + 1; field_70181_x = 0.0D; }
        double moved = y - field_70163_u;
        setPosition(x, y, z);
        onGround = ground;
        func_184231_a(moved, onGround, field_70170_p.func_180495_p(feet), feet);
    }
    public boolean isSolid(BlockPos pos) { return field_70170_p.func_180495_p(pos).func_185904_a().isSolid(); }
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        if (onGroundIn) {
            if (fallDistance > 0.0F) func_180430_e(fallDistance, 1.0F);
            fallDistance = 0.0F;
        } else if (y < 0.0D) fallDistance -= (float) y;
    }
    public void func_180430_e(float distance, float damageMultiplier) {}
    public int func_82143_as() { return 3; }
    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }
    public void func_174810_b(boolean silent) { this.silent = silent; }
    public void setSneaking(boolean s) { sneaking = s; }
    public boolean func_70093_af() { return sneaking; }
    /**
     * Always false here, while Minecraft reports real water contact; the riding check below is
     * likewise always false, unlike Minecraft.
     */
    public boolean func_70090_H() { return false; }
    public boolean isRiding() { return false; }
    /**
     * Minecraft decides this from its invulnerable flag, still letting through out-of-world and
     * creative-player damage; this stub instead spares fire damage to fire-immune entities.
     */
    public boolean func_180431_b(DamageSource source) {
        return field_70178_ae && source.isFireDamage();
    }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Minecraft shortens this time for living entities with fire protection enchantments; this
     * stub does not.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
    public void extinguish() { fire = 0; }
    public void func_70077_a(EntityLightningBolt bolt) {
        func_70097_a(DamageSource.field_180137_b, 5.0F);
        func_70015_d(8);
    }
    public void func_70103_a(byte id) {}
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!silent) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, getSoundCategory(), volume, pitch);
    }
    public SoundCategory getSoundCategory() { return SoundCategory.NEUTRAL; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}
    public EntityItem func_145779_a(Item item, int size) { return entityDropItem(new ItemStack(item, size), 0.0F); }
    public EntityItem entityDropItem(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(e);
        return e;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound c) {
        // Minecraft saves position as one list under a single key, along with motion and rotation;
        // this stub writes three separate doubles and no motion or rotation.
        c.func_74780_a("PosX", field_70165_t); c.func_74780_a("PosY", field_70163_u); c.func_74780_a("PosZ", field_70161_v);
        if (customEntityData != null) c.setTag("ForgeData", customEntityData);
        func_70014_b(c);
        return c;
    }
    public void readFromNBT(NBTTagCompound c) {
        setPosition(c.func_74769_h("PosX"), c.func_74769_h("PosY"), c.func_74769_h("PosZ"));
        if (c.func_150297_b("ForgeData", 10)) customEntityData = c.getCompoundTag("ForgeData");
        func_70037_a(c);
    }
    public void func_70014_b(NBTTagCompound c) {}
    public void func_70037_a(NBTTagCompound c) {}
    public String toString() { return getClass().getSimpleName() + "#" + entityId; }
}
