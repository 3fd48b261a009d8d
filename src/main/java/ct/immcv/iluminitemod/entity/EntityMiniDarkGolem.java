/*
 * Registers a biped melee monster, saved under the id "elitedarkguardian", which spawns across six
 * mod biomes and renders with the vanilla biped model plus an armor layer. The initElements, init
 * and client-only preInit hooks add the entity entry, spawn rule and renderer. Each EntityCustom
 * is built already holding a bone sword and a full dark armor set, targets players, and uses mod
 * sound events looked up by name. Its attributes give 20 armor, 0.5 speed, 65 health and 20 attack
 * damage.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.item.ItemBoneSword;
import ct.immcv.iluminitemod.item.ItemDarkArmor;
import ct.immcv.iluminitemod.item.ItemDarkEcensse;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityMiniDarkGolem extends ElementsIluminitemodMod.ModElement {
   /**
    * Used as the network id in initElements.
    */
   public static final int ENTITYID = 37;
   public static final int ENTITYID_RANGED = 38;

   public EntityMiniDarkGolem(ElementsIluminitemodMod instance) {
      super(instance, 696);
   }

   public void initElements() {
      this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityMiniDarkGolem.EntityCustom.class).id(new ResourceLocation("iluminitemod", "elitedarkguardian"), ENTITYID).name("elitedarkguardian").tracker(64, 3, true).egg(-16777216, -1).build());
   }

   public void init(FMLInitializationEvent event) {
      Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknessdesert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkforest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darksuperforest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkriver")), Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkplains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesshell"))};
      // Spawn weight 95, in groups of 2 to 3, in each of the six biomes listed above.
      EntityRegistry.addSpawn(EntityMiniDarkGolem.EntityCustom.class, 95, 2, 3, EnumCreatureType.MONSTER, spawnBiomes);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(EntityMiniDarkGolem.EntityCustom.class, (renderManager) -> {
         RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("iluminitemod:textures/darkguardianr_biped.png");
            }
         };
         // The armor layer draws the equipment set in the constructor on top of the biped model.
         customRender.func_177094_a(new LayerBipedArmor(customRender) {
            // The leggings model is inflated by 0.5 and the outer armor model by 1.0, so the two
            // armor shells sit outside the body and each other.
            protected void func_177177_a() {
               this.field_177189_c = new ModelBiped(0.5F);
               this.field_177186_d = new ModelBiped(1.0F);
            }
         });
         return customRender;
      });
   }

   public static class EntityCustom extends EntityMob {
      public EntityCustom(World world) {
         super(world);
         // Player-sized hitbox, 0.6 wide and 1.8 tall.
         this.func_70105_a(0.6F, 1.8F);
         this.field_70728_aV = 22;
         this.field_70178_ae = false;
         // Keeps the AI active.
         this.func_94061_f(false);
         // Equipment is set in the constructor, so every instance, whether spawned or loaded,
         // starts with the sword and all four armor pieces.
         this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemBoneSword.item, 1));
         this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDarkArmor.helmet, 1));
         this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDarkArmor.body, 1));
         this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDarkArmor.legs, 1));
         this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDarkArmor.boots, 1));
      }

      protected void func_184651_r() {
         super.func_184651_r();
         // The player target task has the highest target priority, so it is checked before
         // retaliation against whoever hurt the mob.
         this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
         this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.5D, true));
         this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
         this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.5D));
         this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
         this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
         // Follow is the lowest-priority task, so it only runs when the attack, wander, look and
         // swim tasks leave it free.
         this.field_70714_bg.func_75776_a(7, new EntityAIFollow(this, 0.550000011920929D, 10.0F, 5.0F));
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      protected Item func_146068_u() {
         // The item comes from a fresh one-item stack, which yields the ItemDarkEcensse item
         // itself as the drop.
         return (new ItemStack(ItemDarkEcensse.item, 1)).func_77973_b();
      }

      public SoundEvent func_184639_G() {
         // Each call looks the sound up again in the sound registry by this name.
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:ambient_slow_entity.mod"));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:hurt_type.dark_entity.mod"));
      }

      public SoundEvent func_184615_bR() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:death_type.dark_entity.mod"));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      protected void func_110147_ax() {
         super.func_110147_ax();
         // Each attribute is null-checked before its base value is set, so an attribute missing
         // from the map is skipped instead of failing.
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(65.0D);
         }

         // Attack damage is driven by this attribute, which the mob's melee hit reads, unlike the
         // Leviatan's fixed damage.
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
         }

      }
   }
}
