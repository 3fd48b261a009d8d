// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Imitates Minecraft's living entity: health held within the max-health attribute, potion effects,
 * equipment whose attribute modifiers are swapped on change, item use, shield blocking, and a
 * damage path that posts a Forge attack event before hurt resistance, armor and enchantment
 * reduction. Each tick counts down timers, runs the AI hook unless dying or on the client, then
 * moves with gravity and friction.
 */
public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributeMap = new AttributeMap();
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    protected final Map<EntityEquipmentSlot, ItemStack> equipment = new HashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new HashMap<>();
    private final Map<EntityEquipmentSlot, com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier>> appliedModifiers = new HashMap<>();
    private float health;
    public boolean field_70729_aU;
    public int hurtTime, deathTime, hurtResistantTime, maxHurtResistantTime = 20, recentlyHit;
    protected float lastDamage;
    private EntityLivingBase revengeTarget, lastAttackedEntity;
    private int revengeTimer;
    protected EntityPlayer attackingPlayer;
    protected ItemStack activeItemStack = ItemStack.field_190927_a;
    protected int activeItemStackUseCount;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private int arrowCount;
    public float rotationYawHead, renderYawOffset, limbSwing, limbSwingAmount, swingProgress;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        setHealth(getMaxHealth());
    }

    protected void func_110147_ax() {
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
        attributeMap.func_111150_b(SharedMonsterAttributes.ARMOR_TOUGHNESS);
    }
    public AbstractAttributeMap func_110140_aT() { return attributeMap; }
    public IAttributeInstance func_110148_a(IAttribute a) { return attributeMap.getAttributeInstance(a); }
    public CombatTracker func_110142_aN() { return combatTracker; }
    public float func_110143_aJ() { return health; }
    public void setHealth(float h) { health = MathHelper.clamp(h, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70691_i(float amount) { if (health > 0.0F) setHealth(health + amount); }
    public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public int func_85035_bI() { return arrowCount; }
    public void func_85034_r(int n) { arrowCount = n; }
    public EntityLivingBase getRevengeTarget() { return revengeTarget; }
    public int getRevengeTimer() { return revengeTimer; }
    public void setRevengeTarget(EntityLivingBase e) { revengeTarget = e; revengeTimer = ticksExisted; }
    public EntityLivingBase getLastAttackedEntity() { return lastAttackedEntity; }
    public void setLastAttackedEntity(Entity e) { if (e instanceof EntityLivingBase) lastAttackedEntity = (EntityLivingBase) e; }
    /** True when no solid block lies on the line between the two entities' eyes. */
    public boolean func_70685_l(Entity e) {
        double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
        double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
        int n = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.2D);
        for (int i = 1; i < n; i++)
            if (isSolid(new net.minecraft.util.math.BlockPos(MathHelper.floor(x + dx * i / n), MathHelper.floor(y + dy * i / n), MathHelper.floor(z + dz * i / n)))) return false;
        return true;
    }
    public EntityLivingBase func_94060_bK() {
        EntityLivingBase best = combatTracker.getBestAttacker();
        return best != null ? best : attackingPlayer != null ? attackingPlayer : revengeTarget;
    }

    // equipment
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { ItemStack s = equipment.get(slot); return s == null ? ItemStack.field_190927_a : s; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack); }
    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }
    public List<ItemStack> getArmorInventoryList() {
        List<ItemStack> l = new ArrayList<>();
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) if (s.getSlotType() == EntityEquipmentSlot.Type.ARMOR) l.add(func_184582_a(s));
        return l;
    }
    /** Moves held and worn items' attribute modifiers onto the attributes when the stacks change. */
    public void updateEquipment() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack now = func_184582_a(slot);
            if (lastEquipment.get(slot) == now && !now.func_190926_b()) continue;
            // removes what was applied, even when the old stack has since been used up in place
            if (appliedModifiers.containsKey(slot)) attributeMap.removeAttributeModifiers(appliedModifiers.remove(slot));
            if (!now.func_190926_b()) attributeMap.applyAttributeModifiers(appliedModifiers.computeIfAbsent(slot, k -> now.getAttributeModifiers(k)));
            lastEquipment.put(slot, now);
        }
    }

    // potions
    public Collection<PotionEffect> func_70651_bq() { return activePotions.values(); }
    public boolean func_70644_a(Potion p) { return activePotions.containsKey(p); }
    public PotionEffect getActivePotionEffect(Potion p) { return activePotions.get(p); }
    /**
     * A new effect is stored without applying its attribute modifiers, which Minecraft applies at
     * once; here only a combined effect applies them.
     */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotions.get(effect.func_188419_a());
        if (old == null) activePotions.put(effect.func_188419_a(), new PotionEffect(effect));
        else if (old.combine(effect)) old.func_188419_a().applyAttributesModifiersToEntity(this, attributeMap, old.getAmplifier());
    }
    public PotionEffect removePotionEffect(Potion p) {
        PotionEffect e = activePotions.remove(p);
        if (e != null) p.removeAttributesModifiersFromEntity(this, attributeMap, e.getAmplifier());
        return e;
    }
    public void clearActivePotions() { for (Potion p : new ArrayList<>(activePotions.keySet())) removePotionEffect(p); }
    protected void updatePotionEffects() {
        // An expired effect is dropped without removing its attribute modifiers, unlike Minecraft.
        for (PotionEffect e : new ArrayList<>(activePotions.values())) if (!e.onUpdate(this)) activePotions.remove(e.func_188419_a());
    }

    // active item use
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            activeItemStack = stack;
            activeItemStackUseCount = stack.func_77988_m();
            activeHand = hand;
        }
    }
    public boolean func_184587_cr() { return !activeItemStack.func_190926_b(); }
    public ItemStack func_184607_cu() { return activeItemStack; }
    public int func_184605_cv() { return activeItemStackUseCount; }
    public int func_184612_cw() { return func_184587_cr() ? activeItemStack.func_77988_m() - activeItemStackUseCount : 0; }
    public void stopActiveHand() {
        if (func_184587_cr()) activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        func_184602_cy();
    }
    public void func_184602_cy() { activeItemStack = ItemStack.field_190927_a; activeItemStackUseCount = 0; }
    protected void updateActiveHand() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != activeItemStack) { func_184602_cy(); return; }
        if (--activeItemStackUseCount <= 0) {
            ItemStack result = activeItemStack.func_77973_b().onItemUseFinish(activeItemStack, field_70170_p, this);
            func_184611_a(activeHand, result);
            func_184602_cy();
        }
    }
    public boolean func_184585_cz() {
        return func_184587_cr() && activeItemStack.func_77973_b().func_77661_b(activeItemStack) == EnumAction.BLOCK
                && activeItemStack.func_77988_m() - activeItemStackUseCount >= 5;
    }
    /** True when blocking with a shield and the source's entity stands in front. */
    protected boolean canBlockDamageSource(DamageSource source) {
        Entity e = source.func_76364_f();
        if (source.isUnblockable() || e == null || !func_184585_cz()) return false;
        Vec3d look = func_70040_Z();
        return (e.field_70165_t - field_70165_t) * look.field_72450_a + (e.field_70161_v - field_70161_v) * look.field_72449_c > 0.0D;
    }
    protected void damageShield(float amount) {}

    // damage and death
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        // Unlike Minecraft, fire damage is not refused under the fire resistance effect.
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        boolean blocked = false;
        if (amount > 0.0F && canBlockDamageSource(source)) {
            damageShield(amount);
            amount = 0.0F;
            Entity immediate = source.func_76364_f();
            if (!source.isProjectile() && immediate instanceof EntityLivingBase) ((EntityLivingBase) immediate).knockBack(this, 0.5F, field_70165_t - immediate.field_70165_t, field_70161_v - immediate.field_70161_v);
            blocked = true;
        }
        boolean full = true;
        if (hurtResistantTime > maxHurtResistantTime / 2.0F) {
            if (amount <= lastDamage) return false;
            func_70665_d(source, amount - lastDamage);
            lastDamage = amount;
            full = false;
        } else {
            lastDamage = amount;
            hurtResistantTime = maxHurtResistantTime;
            func_70665_d(source, amount);
            hurtTime = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) setRevengeTarget((EntityLivingBase) attacker);
        if (attacker instanceof EntityPlayer) { recentlyHit = 100; attackingPlayer = (EntityPlayer) attacker; }
        if (full) {
            field_70170_p.func_72960_a(this, blocked ? (byte) 29 : (byte) 2);
            if (attacker != null && !blocked) knockBack(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
        }
        // Minecraft first lets a held totem of undying cancel the death; this stub has no such
        // check.
        if (health <= 0.0F) {
            SoundEvent s = func_184615_bR();
            if (s != null) func_184185_a(s, func_70599_aP(), 1.0F);
            func_70645_a(source);
        } else if (full) {
            SoundEvent s = func_184601_bQ(source);
            if (s != null) func_184185_a(s, func_70599_aP(), 1.0F);
        }
        return !blocked;
    }
    public void knockBack(Entity attacker, float strength, double xRatio, double zRatio) {
        if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
        float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
        if (f == 0.0F) return;
        field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
        if (onGround) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
    }
    protected void func_70665_d(DamageSource source, float amount) {
        if (func_180431_b(source)) return;
        updateEquipment();
        amount = applyArmorCalculations(source, amount);
        amount = applyPotionDamageCalculations(source, amount);
        if (amount <= 0.0F) return;
        combatTracker.func_94547_a(source, health, amount);
        setHealth(health - amount);
    }
    /** Vanilla armor rule: armor and toughness take off up to 80% of the damage. */
    protected float applyArmorCalculations(DamageSource source, float amount) {
        // Minecraft also wears down the armor pieces here; this stub leaves them undamaged.
        if (source.isUnblockable()) return amount;
        double armor = func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
        double tough = func_110148_a(SharedMonsterAttributes.ARMOR_TOUGHNESS).func_111126_e();
        double f = 2.0D + tough / 4.0D;
        double g = MathHelper.clamp(armor - amount / f, armor * 0.2D, 20.0D);
        return (float) (amount * (1.0D - g / 25.0D));
    }
    /**
     * Only enchantment protection is counted; Minecraft also cuts damage for the resistance effect
     * and spends absorption hearts, neither of which happens here.
     */
    protected float applyPotionDamageCalculations(DamageSource source, float amount) {
        if (source.isDamageAbsolute()) return amount;
        int k = EnchantmentHelper.getEnchantmentModifierDamage(getArmorInventoryList(), source);
        return k > 0 ? amount * (1.0F - MathHelper.clamp(k, 0, 20) / 25.0F) : amount;
    }
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
            dropLoot(recentlyHit > 0, cause);
            if (attackingPlayer != null) dropExperience();
        }
        field_70170_p.func_72960_a(this, (byte) 3);
        // Minecraft keeps the body for a 20-tick death countdown before removing it; here a
        // non-player dying through this method is removed at once, so that countdown is skipped.
        if (!(this instanceof EntityPlayer)) func_70106_y();
    }
    protected void dropLoot(boolean byPlayer, DamageSource cause) {}
    /**
     * Minecraft drops experience when the death countdown ends and splits it into several orbs;
     * this stub drops a single orb at death.
     */
    protected void dropExperience() {
        int xp = getExperiencePoints(attackingPlayer);
        if (xp > 0) field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, xp));
    }
    protected int getExperiencePoints(EntityPlayer player) { return 0; }
    public void func_180430_e(float distance, float damageMultiplier) {
        int d = MathHelper.ceil((distance - 3.0F) * damageMultiplier);
        if (d > 0) func_70097_a(DamageSource.field_76379_h, d);
    }
    public boolean func_70652_k(Entity target) { setLastAttackedEntity(target); return false; }
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    // ticking
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70128_L) return;
        updateActiveHand();
        updateEquipment();
        func_70636_d();
    }
    public void func_70030_z() {
        super.func_70030_z();
        if (hurtTime > 0) hurtTime--;
        if (hurtResistantTime > 0) hurtResistantTime--;
        if (recentlyHit > 0 && --recentlyHit == 0) attackingPlayer = null;
        if (health <= 0.0F && !field_70128_L) onDeathUpdate();
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || ticksExisted - revengeTimer > 100)) revengeTarget = null;
        combatTracker.reset();
        updatePotionEffects();
    }
    protected void outOfWorld() { func_70097_a(DamageSource.field_76380_i, 4.0F); }
    protected void onDeathUpdate() { if (++deathTime >= 20) func_70106_y(); }
    protected boolean isMovementBlocked() { return health <= 0.0F; }
    protected void updateEntityActionState() {}
    public void func_70636_d() {
        if (!isMovementBlocked() && !field_70170_p.field_72995_K) updateEntityActionState();
        travel();
    }
    protected void travel() {
        if (Math.abs(field_70159_w) < 0.003D) field_70159_w = 0;
        if (Math.abs(field_70179_y) < 0.003D) field_70179_y = 0;
        move(field_70159_w, field_70181_x, field_70179_y);
        if (!hasNoGravity()) field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        // Minecraft takes ground friction from the block below, so ice slides further; here it is
        // fixed at the ordinary-block value, and there is no water, lava or ladder movement.
        double friction = onGround ? 0.546D : 0.91D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

}
