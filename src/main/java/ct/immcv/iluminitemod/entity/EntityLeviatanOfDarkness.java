/*
 * Registers a flying melee monster that spawns in one mod biome and is drawn with the Leviatan
 * model and texture. The initElements, init and client-only preInit hooks add the entity entry,
 * its spawn rule and its renderer. The inner EntityCustom flies with gravity forced off, ignores
 * falls and ticks two looping wing animations each living update. Its melee hit is gated by a
 * cooldown counted down in onLivingUpdate. A landed hit sets attackTime, which is copied to
 * clients through entity status byte 1 so client code can read it through getAttackTime.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.AnimationUtil;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModType;
import ct.immcv.iluminitemod.ModelLeviatan;
import ct.immcv.iluminitemod.RegisterSpecialEntityMethods;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class EntityLeviatanOfDarkness extends ElementsIluminitemodMod.ModElement {
   /**
    * Used as the network id in initElements.
    */
   public static final int ENTITYID = 297;
   public static final int ENTITYID_RANGED = 298;

   public EntityLeviatanOfDarkness(ElementsIluminitemodMod instance) {
      super(instance, 2199);
   }

   public void initElements() {
      // The tracker is set to a 64-block range, updates every 3 ticks and sends velocity, which
      // smooths a flying mob's motion on clients.
      this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityLeviatanOfDarkness.EntityCustom.class).id(new ResourceLocation("iluminitemod", "leviatanofdarkness"), ENTITYID).name("leviatanofdarkness").tracker(64, 3, true).egg(-16777216, -1).build());
   }

   public void init(FMLInitializationEvent event) {
      // The biome is looked up by registry name at init time, so that biome must already be
      // registered when this runs.
      Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesshell"))};
      // Spawn weight 100, in groups of 3 to 5, using the monster spawn cap.
      EntityRegistry.addSpawn(EntityLeviatanOfDarkness.EntityCustom.class, 100, 3, 5, EnumCreatureType.MONSTER, spawnBiomes);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(EntityLeviatanOfDarkness.EntityCustom.class, (renderManager) -> {
         return new RenderLiving(renderManager, new ModelLeviatan.Model(), 0.6F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("iluminitemod:textures/leviatan_texture.png");
            }
         };
      });
   }

   /**
    * Flying monster whose attacks are limited by an internal cooldown rather than only by the
    * melee task's own timing.
    */
   public static class EntityCustom extends EntityMob {
      /**
       * Ticks left in the attack pose: set to 10 on a hit (and on clients via status byte 1), then
       * lowered by one per tick down to 0.
       */
      private int attackTime;
      /**
       * Decremented every tick with no lower bound; reset to 100 after each attack attempt that
       * passes the gate.
       */
      private int attackCooldown;
      /**
       * Recomputed each tick from attackCooldown; attackEntityAsMob refuses to hit while it is
       * false.
       */
      private boolean setAttack;
      private AnimationUtil.Animation upperWingsAnimation;
      private AnimationUtil.Animation lowerWingsAnimation;

      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(0.85F, 4.0F);
         // Marks the mob persistent, so it is not despawned by distance.
         this.func_110163_bv();
         this.field_70728_aV = 20;
         this.field_70178_ae = false;
         // The flying navigator and fly helper replace ground pathing so the mob moves through the
         // air; the fly helper uses the flying-speed attribute registered in
         // applyEntityAttributes.
         this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
         this.field_70765_h = new EntityFlyHelper(this);
         this.upperWingsAnimation = (new AnimationUtil.Animation(0.82F, 1.15F)).setLoop();
         this.lowerWingsAnimation = (new AnimationUtil.Animation(0.8F, 0.95F)).setLoop();
      }

      protected void func_184651_r() {
         super.func_184651_r();
         this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
         this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 0.6D, true) {
            protected double func_179512_a(EntityLivingBase attackTarget) {
               // Adds 1.5 to the squared reach, not to the distance: with width 0.85 against a
               // 0.6-wide player, the vanilla 1.7² + 0.6 = 3.49 becomes 4.99, roughly 2.23 blocks
               // instead of 1.87.
               return super.func_179512_a(attackTarget) + 1.5D;
            }
         });
         this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
         this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
         this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
         this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
      }

      public SoundEvent func_184639_G() {
         return SoundEvents.field_190036_ha;
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvents.field_190038_hc;
      }

      public SoundEvent func_184615_bR() {
         return SoundEvents.field_190037_hb;
      }

      /**
       * Empty override: the mob never takes fall damage.
       */
      public void func_180430_e(float distance, float damageMultiplier) {
      }

      protected void func_110147_ax() {
         super.func_110147_ax();
         this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75.0D);
         // EntityMob does not register flying speed, so it must be added to the attribute map
         // before its base value can be set on the next line.
         this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
         this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.5D);
      }

      public void func_70636_d() {
         super.func_70636_d();
         // Reapplied every tick so gravity stays off even if something else changed it.
         this.func_189654_d(true);
         this.upperWingsAnimation.update();
         this.lowerWingsAnimation.update();
         if (this.attackTime > 0) {
            --this.attackTime;
         }

         // Compares before decrementing: after a reset to 100, the pre-decrement values 100 down
         // to 1 give 100 blocked ticks, and the 101st tick, where the value is 0, allows the next
         // attack.
         this.setAttack = this.attackCooldown-- < 1;
      }

      /**
       * Empty override: fall distance is never accumulated.
       */
      protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
      }

      /**
       * Ignores the argument, so every caller ends up with gravity disabled.
       */
      public void func_189654_d(boolean ignored) {
         super.func_189654_d(true);
      }

      @SideOnly(Side.CLIENT)
      public AnimationUtil.Animation getUpperAnimation() {
         return this.upperWingsAnimation;
      }

      @SideOnly(Side.CLIENT)
      public AnimationUtil.Animation getLowerAnimation() {
         return this.lowerWingsAnimation;
      }

      @SideOnly(Side.CLIENT)
      public int getAttackTime() {
         return this.attackTime;
      }

      @SideOnly(Side.CLIENT)
      public void func_70103_a(byte id) {
         // Status 1 is the one sent from attackEntityAsMob; it starts the 10-tick attack pose on
         // the client, and any other id goes to the vanilla handler.
         if (id == 1) {
            this.attackTime = 10;
         } else {
            super.func_70103_a(id);
         }

      }

      public boolean func_70652_k(Entity entityIn) {
         if (!this.setAttack) {
            return false;
         } else {
            // Deals a fixed 60 damage through the mod's damage helper, not the attack-damage
            // attribute.
            boolean attack = RegisterSpecialEntityMethods.applyDamageEntity(60.0F, entityIn, this, ModType.VULNERATING_DAMAGE);
            this.attackTime = 10;
            // Cooldown and attack pose are set whether or not the damage landed, so a blocked hit
            // still uses up the attack.
            this.attackCooldown = 100;
            // Broadcasts status byte 1 so clients start the same 10-tick attack pose.
            this.field_70170_p.func_72960_a(this, (byte)1);
            if (attack) {
               RegisterSpecialEntityMethods.knockbackSimple(this, 0.2D, 0.0D);
               RegisterSpecialEntityMethods.knockbackSimple(this, entityIn, 0.3D, 0.5D);
               // Both effects last 100 ticks, at amplifiers 2 and 1; only living targets can
               // receive them.
               if (entityIn instanceof EntityLivingBase) {
                  ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 2));
                  ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 1));
               }
            }

            return attack;
         }
      }
   }
}
