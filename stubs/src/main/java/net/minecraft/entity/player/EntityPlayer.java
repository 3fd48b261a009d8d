// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> messages = new ArrayList<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    public int ticksSinceLastSwing;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }
    public String func_70005_c_() { return name; }
    public float func_70047_e() { return 1.62F; }
    public boolean isCreative() { return field_71075_bZ.field_75098_d; }
    public SoundCategory getSoundCategory() { return SoundCategory.PLAYERS; }
    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    /**
     * Text goes into messages and the actionBar flag is ignored, whereas Minecraft sends the text
     * to the client.
     */
    public void func_146105_b(ITextComponent text, boolean actionBar) { messages.add(text.getUnformattedText()); }
    public void sendMessage(ITextComponent text) { messages.add(text.getUnformattedText()); }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.getCurrentItem();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.offHandInventory.get(0);
        return field_71071_by.armorInventory.get(slot.getIndex());
    }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (stack == null) stack = ItemStack.field_190927_a;
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.offHandInventory.set(0, stack);
        else field_71071_by.armorInventory.set(slot.getIndex(), stack);
    }

    public void func_70071_h_() {
        ticksSinceLastSwing++;
        cooldownTracker.tick();
        field_71071_by.decrementAnimations();
        super.func_70071_h_();
    }
    protected void onDeathUpdate() {
        // After 20 ticks the player revives at a fixed spot with full health; in Minecraft a dead
        // player instead waits for a respawn that builds a new entity.
        if (++deathTime < 20) return;
        deathTime = 0;
        field_70729_aU = false;
        clearActivePotions();
        extinguish();
        fallDistance = 0;
        setPosition(0.5D, 4.0D, 0.5D);
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        setHealth(getMaxHealth());
        messages.add(func_70005_c_() + " respawned");
    }
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only creative immunity is checked; Minecraft also wakes a sleeping player and scales
        // some mob damage by difficulty.
        if (field_71075_bZ.disableDamage && !source.canHarmInCreative()) return false;
        return super.func_70097_a(source, amount);
    }

    public float getCooldownPeriod() { return (float) (1.0D / func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D); }
    public float func_184825_o(float adjustTicks) { return Math.max(0.0F, Math.min(1.0F, (ticksSinceLastSwing + adjustTicks) / getCooldownPeriod())); }
    public void resetCooldown() { ticksSinceLastSwing = 0; }

    /** Melee hit with the held item: attack damage attribute scaled by the cooldown, critical hits, hitEntity. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        // Unlike Minecraft, this hit has no knockback, sweep, sprint bonus, fire aspect or hunger
        // cost.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        updateEquipment();
        ItemStack held = func_184614_ca();
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float bonus = target instanceof EntityLivingBase ? EnchantmentHelper.getModifierForCreature(held, ((EntityLivingBase) target).func_70668_bt()) : 0.0F;
        float cool = func_184825_o(0.5F);
        damage *= 0.2F + cool * cool * 0.8F;
        bonus *= cool;
        resetCooldown();
        if (damage <= 0.0F && bonus <= 0.0F) return;
        boolean strong = cool > 0.9F;
        boolean crit = strong && fallDistance > 0.0F && !onGround && !func_70090_H() && target instanceof EntityLivingBase;
        CriticalHitEvent ev = new CriticalHitEvent(this, target, 1.5F);
        MinecraftForge.EVENT_BUS.post(ev);
        if (ev.getResult() == Event.Result.ALLOW || (crit && ev.getResult() == Event.Result.DEFAULT)) damage *= ev.getDamageModifier();
        damage += bonus;
        if (!target.func_70097_a(DamageSource.func_76365_a(this), damage)) return;
        setLastAttackedEntity(target);
        if (!held.func_190926_b() && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
            if (held.func_190926_b()) func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        }
    }

}
