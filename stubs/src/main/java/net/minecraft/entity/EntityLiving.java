// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Imitates Minecraft's AI mob: target tasks, then tasks, then navigation, then the move helper run
 * each tick, with simple loot drops and hand and armor items saved as two lists.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    public PathNavigate field_70699_by;
    public EntityMoveHelper field_70765_h;
    public int field_70728_aV;
    private EntityLivingBase attackTarget;
    private boolean noAI;

    public EntityLiving(World world) {
        super(world);
        field_70699_by = new PathNavigateGround(this, world);
        field_70765_h = new EntityMoveHelper(this);
        func_184651_r();
    }

    protected void func_184651_r() {}
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.FOLLOW_RANGE).func_111128_a(16.0D);
    }
    public PathNavigate getNavigator() { return field_70699_by; }
    public EntityMoveHelper getMoveHelper() { return field_70765_h; }
    public EntityLivingBase func_70638_az() { return attackTarget; }
    public void setAttackTarget(EntityLivingBase target) { attackTarget = target; }
    /**
     * Minecraft refuses ghasts here; this stub accepts every class.
     */
    public boolean canAttackClass(Class<? extends EntityLivingBase> c) { return true; }
    /**
     * Empty here, while Minecraft marks the mob as never despawning.
     */
    public void func_110163_bv() {}
    protected boolean func_70692_ba() { return true; }
    public void func_94061_f(boolean disable) { noAI = disable; }
    public static void func_189752_a(DataFixer fixer, Class<?> entityClass) {}
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) { return livingdata; }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }
    protected SoundEvent func_184639_G() { return null; }
    protected Item func_146068_u() { return null; }
    /**
     * Both limits are ignored: the entity snaps straight to face the target, while Minecraft turns
     * by at most those angles each call.
     */
    public void faceEntity(Entity e, float maxYaw, float maxPitch) {
        double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
        double dy = e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e());
        rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
        rotationYawHead = rotationYaw;
    }

    /**
     * Unlike Minecraft, no despawn check, senses, look helper or jump helper run here.
     */
    protected void updateEntityActionState() {
        if (noAI) return;
        if (attackTarget != null && !attackTarget.func_70089_S()) attackTarget = null;
        field_70715_bh.onUpdateTasks();
        field_70714_bg.onUpdateTasks();
        field_70699_by.onUpdateNavigation();
        field_70765_h.onUpdateMoveHelper();
    }
    protected int getExperiencePoints(EntityPlayer player) { return field_70728_aV; }
    /** Drops 0-2 (+looting) of getDropItem, and each worn or held stack with an 8.5% chance. */
    protected void dropLoot(boolean byPlayer, DamageSource cause) {
        int looting = cause.func_76346_g() instanceof EntityLivingBase ? lootingOf((EntityLivingBase) cause.func_76346_g()) : 0;
        Item item = func_146068_u();
        if (item != null) {
            int n = field_70146_Z.nextInt(3) + (looting > 0 ? field_70146_Z.nextInt(looting + 1) : 0);
            for (int i = 0; i < n; i++) func_145779_a(item, 1);
        }
        if (byPlayer) for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack s = func_184582_a(slot);
            if (!s.func_190926_b() && field_70146_Z.nextFloat() < 0.085F + looting * 0.01F) entityDropItem(s.copy(), 0.0F);
        }
    }
    private static int lootingOf(EntityLivingBase e) {
        return net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185304_p, e.func_184614_ca());
    }
    public void func_70014_b(NBTTagCompound c) {
        super.func_70014_b(c);
        NBTTagList hands = new NBTTagList(), armor = new NBTTagList();
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values())
            (s.getSlotType() == EntityEquipmentSlot.Type.HAND ? hands : armor).appendTag(func_184582_a(s).writeToNBT(new NBTTagCompound()));
        c.setTag("HandItems", hands); c.setTag("ArmorItems", armor);
    }
    public void func_70037_a(NBTTagCompound c) {
        super.func_70037_a(c);
        int[] n = new int[2];
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) {
            NBTTagCompound t = c.getTagList(s.getSlotType() == EntityEquipmentSlot.Type.HAND ? "HandItems" : "ArmorItems", 10).getCompoundTagAt(n[s.getSlotType().ordinal()]++);
            if (t.func_150297_b("id", 8)) func_184201_a(s, new ItemStack(t));
        }
    }
}
