/*
 * Defines a creeper-like mob whose blast damage, reach, powered multiplier and fuse length come
 * from constructor values. Its fuse lives in three synced parameters: STATE is the per-tick step,
 * IGNITED forces the step to 1, and POWERED switches the multiplier to thunderValue. Each living
 * tick adds STATE to timeSinceIgnited, and reaching fuseTime calls explode. explode hurts nearby
 * living entities by its own formula, makes a world explosion, removes the mob and spawns a cloud
 * of its effects. The outer element registers itself on the Forge bus in preInit so dropHeads can
 * drop Items.field_151144_bL stacks for deaths tied to a powered instance.
 */
package ct.immcv.iluminitemod;

import java.util.Collection;
import java.util.List;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomCreeper extends ElementsIluminitemodMod.ModElement {
    public CustomCreeper(ElementsIluminitemodMod instance) {
        super(instance, 2250);
    }

    public static class EntityCustomCreeper extends EntityMob {

        /**
         * Synced state. STATE starts at -1 and is added to timeSinceIgnited each tick, so -1 winds
         * the fuse down and 1 winds it up.
         */
        protected static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityCustomCreeper.class, DataSerializers.field_187192_b);
        protected static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityCustomCreeper.class, DataSerializers.field_187198_h);
        protected static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityCustomCreeper.class, DataSerializers.field_187198_h);


        /**
         * Holds timeSinceIgnited from the previous tick, so getCreeperFlashIntensity can
         * interpolate between ticks.
         */
        private int lastActiveTime;
        private int timeSinceIgnited;
        /**
         * Ticks of counting needed to explode. It is read from the fourth constructor value or the
         * Fuse tag, and stays 0 when neither sets it.
         */
        private int fuseTime;
        private float damage;
        private float maxDistance;
        private float thunderValue;

        /**
         * values are read by position: damage, maxDistance, thunderValue, fuseTime, and missing
         * entries stay 0. fuseTime must be set positive, because with 0 the check in func_70071_h_
         * succeeds on the first living tick.
         */
        public EntityCustomCreeper(World world, float... values) {
            super(world);
            this.func_70105_a(0.6F, 1.7F);
            this.field_70178_ae = false;
            this.field_70728_aV = 0;

            if (values.length >= 1) {
                damage = values[0];
            }

            if (values.length >= 2) {
                maxDistance = values[1];
            }

            // Added here because it needs maxDistance, read just above. maxDistance 6 gives 5.0
            // and 36.0, and a call without a second value gives 0 for both.
            this.field_70714_bg.func_75776_a(2, new RegisterCustomAi.AICreeperSwell(this, maxDistance / 1.2, maxDistance * 6));

            if (values.length >= 3) {
                thunderValue = values[2];
            }
            if (values.length >= 4) {
                fuseTime = (int) values[3];
            }
        }

        @Override
        protected void func_184651_r() {
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity<>(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
            this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, false));
            this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
            this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
            this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
            this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
        }

        @Override
        protected void func_70088_a() {
            super.func_70088_a();
            // Defaults: STATE is -1, so a creeper left alone counts down, and POWERED and IGNITED
            // are false.
            this.field_70180_af.func_187214_a(STATE, -1);
            this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
            this.field_70180_af.func_187214_a(IGNITED, Boolean.valueOf(false));
        }

        public void func_70071_h_() {
            if (this.func_70089_S()) {
                // Saved before the update, so lastActiveTime and timeSinceIgnited differ by
                // exactly this tick's step.
                this.lastActiveTime = this.timeSinceIgnited;

                // state is read before IGNITED forces it to 1, so an ignition takes effect on the
                // following tick's step.
                int state = this.getCreeperState();
                if (this.hasIgnited()) {
                    this.setCreeperState(1);
                }

                // The sound plays only on a tick that starts counting up from zero.
                if (state > 0 && this.timeSinceIgnited == 0) {
                    this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
                }

                // Example: with fuseTime 30 and STATE 1 from rest, the counter reaches 30 after 30
                // ticks. With STATE -1 it falls back and is clamped at 0.
                this.timeSinceIgnited += state;
                if (this.timeSinceIgnited < 0) {
                    this.timeSinceIgnited = 0;
                }

                // explode acts only on the server. On the client the counter is simply held at
                // fuseTime.
                if (this.timeSinceIgnited >= fuseTime) {
                    this.timeSinceIgnited = fuseTime;
                    this.explode();
                }
            }

            super.func_70071_h_();
        }

        @SideOnly(Side.CLIENT)
        public float getCreeperFlashIntensity(float partialTicks) {
            // Interpolates between the last two counters and divides by fuseTime - 2, so fuseTime
            // must exceed 2. For example, fuseTime 30, counters 10 and 11 and partialTicks 0.5
            // give 10.5 / 28 = 0.375.
            return ((float) this.lastActiveTime + (float) (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (float) (fuseTime - 2);
        }

        private void explode() {
            if (!this.field_70170_p.field_72995_K) {
                boolean griefing = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this);
                // A powered mob scales the reach, each hit and the explosion strength by
                // thunderValue; an unpowered one uses 1.
                float power = this.getPowered() ? thunderValue : 1.0F;
                double multDistance = (maxDistance * power);
                // The search box grows by multDistance sideways and by 2 less vertically, so
                // maxDistance 6 with power 1 grows it by 6, 4 and 6.
                List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(multDistance, multDistance - 2, multDistance));

                for (EntityLivingBase entity : list) {
                    if (entity == this) {
                        continue;
                    } else if (entity instanceof EntityLivingBase) {
                        Vec3d vec3d = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                        float density = this.field_70170_p.func_72842_a(vec3d, entity.func_174813_aQ());
                        float distance = (float) Math.sqrt(entity.func_70068_e(this));
                        // difficulty is func_151525_a() minus 0.75 and scales every hit, so a
                        // result of 0.75 or less gives no positive damage.
                        float difficulty = (float) (this.field_70170_p.func_175659_aa().func_151525_a() - 0.75D);

                        // Example: damage 10, distance 3, density 1, power 1 and difficulty 1.25
                        // give (10 - 3 + 5) * 1 * 1 * 1.25 = 15. Distances beyond damage + 5 give
                        // negative totals.
                        float totalDamage = (damage - distance + 5F) * density;
                        totalDamage = (totalDamage * power) * difficulty;
                        entity.func_70097_a(DamageSource.func_188405_b(this), totalDamage);
                    }
                }

                // The world explosion comes after the custom damage, with strength 3 times power.
                // It breaks blocks only when the mob griefing event allowed it.
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F * power, griefing);
                this.field_70729_aU = true;
                this.func_70106_y();

                // The cloud is spawned after func_70106_y, using the mob's position and effects as
                // they stand at that moment.
                this.spawnLingeringCloud();
            }
        }

        private void spawnLingeringCloud() {
            Collection<PotionEffect> collection = this.func_70651_bq();
            // No cloud is created for a mob without effects.
            if (!collection.isEmpty()) {
                EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
                entityareaeffectcloud.func_184483_a(2.5F);
                entityareaeffectcloud.func_184495_b(-0.5F);
                entityareaeffectcloud.func_184485_d(10);
                entityareaeffectcloud.func_184486_b(entityareaeffectcloud.func_184489_o() / 2);
                entityareaeffectcloud.func_184487_c(-entityareaeffectcloud.func_184490_j() / (float) entityareaeffectcloud.func_184489_o());

                for (PotionEffect potioneffect : collection) {
                    // Each effect is copied into a new PotionEffect, so the cloud does not share
                    // instances with the mob.
                    entityareaeffectcloud.func_184496_a(new PotionEffect(potioneffect));
                }

                this.field_70170_p.func_72838_d(entityareaeffectcloud);
            }
        }

        @Override
        public void func_70645_a(DamageSource cause) {
            super.func_70645_a(cause);

            // The extra drop happens only when doMobLoot is on and func_76346_g of the cause is an
            // EntitySkeleton.
            if (this.field_70170_p.func_82736_K().func_82766_b("doMobLoot") && (cause.func_76346_g() instanceof EntitySkeleton)) {
                int minId = Item.func_150891_b(Items.field_151096_cd);
                int maxId = Item.func_150891_b(Items.field_151084_co);
                // Picks an item id uniformly in the inclusive range between the two items' ids.
                // For example, ids 100 and 111 give nextInt(12) and so 100 to 111. The second id
                // must not be below the first.
                int id = minId + this.field_70146_Z.nextInt(maxId - minId + 1);
                this.func_145779_a(Item.func_150899_d(id), 1);
            }
        }

        @Override
        public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
            // The super result is ignored. The return value depends only on whether the held stack
            // is an ItemFlintAndSteel, which sets IGNITED without changing the stack.
            super.func_184645_a(entity, hand);

            ItemStack stack = entity.func_184586_b(hand);

            if (stack.func_77973_b() instanceof ItemFlintAndSteel) {
                this.ignite();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void func_70077_a(EntityLightningBolt lightningBolt) {
            super.func_70077_a(lightningBolt);
            // POWERED is set after super and is never cleared. It is written to NBT, so it
            // survives a reload.
            this.field_70180_af.func_187227_b(POWERED, true);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvents.field_187570_aq;
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvents.field_187568_ap;
        }

        public int getCreeperState() {
            return this.field_70180_af.func_187225_a(STATE);
        }

        public void setCreeperState(int state) {
            this.field_70180_af.func_187227_b(STATE, state);
        }

        public boolean getPowered() {
            return this.field_70180_af.func_187225_a(POWERED);
        }

        public boolean hasIgnited() {
            return this.field_70180_af.func_187225_a(IGNITED);
        }

        public void ignite() {
            this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(true));
        }

        public static void registerFixesCreeper(DataFixer fixer) {
            EntityLiving.func_189752_a(fixer, EntityCustomCreeper.class);
        }

        @Override
        public void func_70014_b(NBTTagCompound compound) {
            super.func_70014_b(compound);

            // powered is written only when true, and reading treats a missing key as false.
            if (this.field_70180_af.func_187225_a(POWERED)) {
                compound.func_74757_a("powered", true);
            }

            // Stored as a short, so a fuseTime above 32767 does not come back the same.
            compound.func_74777_a("Fuse", (short) this.fuseTime);

            compound.func_74757_a("ignited", this.hasIgnited());
        }

        @Override
        public void func_70037_a(NBTTagCompound compound) {
            super.func_70037_a(compound);
            this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));

            // Fuse is read only when present as a number tag; otherwise the constructor's fuseTime
            // is kept.
            if (compound.func_150297_b("Fuse", 99)) {
                this.fuseTime = compound.func_74765_d("Fuse");
            }

            // A false ignited tag leaves IGNITED as it is; this never clears it.
            if (compound.func_74767_n("ignited")) {
                this.ignite();
            }
        }

        public int func_82143_as() {
            // Returns 3 with no target, else 3 plus func_110143_aJ() minus 1, truncated. For
            // example, 10.0 gives 12.
            return this.func_70638_az() == null ? 3 : 3 + (int) (this.func_110143_aJ() - 1.0F);
        }

        @Override
        public void func_180430_e(float distance, float damageMultiplier) {
            super.func_180430_e(distance, damageMultiplier);
            // A fall adds 1.5 ticks of fuse per unit of distance, so a distance of 4 adds 6.
            this.timeSinceIgnited = (int) ((float) this.timeSinceIgnited + distance * 1.5F);

            // Capped at fuseTime - 5, so a fall alone never reaches the explode check. The tick
            // loop must count the remaining ticks, and with STATE -1 the counter drains again.
            if (this.timeSinceIgnited > fuseTime - 5) {
                this.timeSinceIgnited = fuseTime - 5;
            }
        }
    }


    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registering the element instance is what makes dropHeads receive LivingDeathEvent.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void dropHeads(LivingDeathEvent event) {
        // Every death passes through here, and the cast assumes the event entity is an
        // EntityLivingBase.
        EntityLivingBase entity = (EntityLivingBase) event.getEntity();
        World world = entity.field_70170_p;
        if (world.field_72995_K) return;
        // Only deaths where func_94060_bK() returns one of these mobs are handled, and only when
        // that mob is powered.
        if (!(entity.func_94060_bK() instanceof EntityCustomCreeper)) return;
        EntityCustomCreeper creeper = (EntityCustomCreeper) entity.func_94060_bK();
        if (creeper.getPowered()) {
            // Each class test is separate, so an entity matching several of them gets one stack
            // per match. The third ItemStack argument differs for each class.
            if (entity instanceof EntityZombie) {
                EntityItem entityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 2));
                world.func_72838_d(entityItem);
            }
            if (entity instanceof EntityWitherSkeleton) {
                EntityItem entityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 1));
                world.func_72838_d(entityItem);
            }
            if (entity instanceof EntitySkeleton) {
                EntityItem entityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 0));
                world.func_72838_d(entityItem);
            }
            if (entity instanceof EntityCreeper) {
                EntityItem entityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 4));
                world.func_72838_d(entityItem);
            }
        }
    }

}
