/*
 * Registers a second biped mob that fights with either melee or a bow, spawns in one dark biome,
 * and is rendered on the client with armor and held-item layers. EntityCustom builds both attack
 * tasks in its constructor but adds neither to a task list. setCombatTask picks one at priority 1,
 * first in func_180482_a, based on whether the main hand ended up holding an ItemBow, and again
 * when saved data is read back. The choice is kept under the key RANGED:ATTACK in the entity's
 * persistent data and copied into the saved compound so that loading can restore it.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.AddEnchantment;
import ct.immcv.iluminitemod.CustomArcher;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModelCustomBiped;
import ct.immcv.iluminitemod.RegisterCustomAi;
import ct.immcv.iluminitemod.item.ItemDarkLeatherArmor;
import ct.immcv.iluminitemod.item.ItemDarkStoneSword;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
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
public class EntityDarkGuardianExplorer extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 309;

	public static final int ENTITYID_RANGED = 310;

	public EntityDarkGuardianExplorer(ElementsIluminitemodMod instance) {
		super(instance, 2450);
	}

	@Override
	public void initElements() {
		// Same builder pattern as the guardian element, but with id ENTITYID (309) and the name
		// dark_guardian_explorer.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "dark_guardian_explorer"), ENTITYID)
				.name("dark_guardian_explorer").tracker(64, 3, true).egg(-16777216, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = new Biome[] {
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesslightbiome")) };
		// Weight 80 with groups of 1 to 3, and only in darknesslightbiome.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Uses RenderLiving with ModelCustomBiped.Model instead of RenderBiped, so the
			// held-item layer is added explicitly below. The texture path is the same one the
			// guardian uses.
			RenderLiving customRender = new RenderLiving(renderManager, new ModelCustomBiped.Model(), 0.5f) {
				protected ResourceLocation func_110775_a( Entity entity) {
					return new ResourceLocation("iluminitemod:textures/darkguardianr_biped.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5f);
					field_177186_d = new ModelBiped(1.0f);
				}
			});

			// Without this layer, the sword or bow in the main hand would not be drawn.
			customRender.func_177094_a(new LayerHeldItem(customRender));
			return customRender;
		});
	}

	public static class EntityCustom extends CustomArcher.EntityArcher {
		/**
		 * Both attack tasks are created once per entity and reused; setCombatTask only chooses
		 * which one to add.
		 */
		private final RegisterCustomAi.EntityAIAttackRangedBow<EntityCustom> aiRangedAttack;
		private final EntityAIAttackMelee aiMeleeAttack;

		public EntityCustom(World world) {
			super(world);

			field_70728_aV = 10;
			// These fields are inherited from CustomArcher.EntityArcher and are set to 5 and false
			// for every instance.
			rangeDamage = 5;
			useCritical = false;

			func_70105_a(0.6f, 1.8f);
			// The default loadout is melee with a sword in the main hand. func_180482_a may swap
			// it on spawn, and that swap is what produces a ranged variant.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDarkStoneSword.item, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDarkLeatherArmor.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDarkLeatherArmor.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDarkLeatherArmor.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDarkLeatherArmor.boots, 1));

			// The arguments 0.4, 30 and 10.0f are passed to RegisterCustomAi's bow task as they
			// stand.
			aiRangedAttack = new RegisterCustomAi.EntityAIAttackRangedBow<EntityCustom>(this,
					0.4, 30, 10.0f);

			aiMeleeAttack = new EntityAIAttackMelee(this, 0.6, false);
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Copies the flag from getEntityData() into the saved compound. In this class that
			// data is only ever set to true, by setCombatTask, so a melee entity writes false.
			compound.func_74757_a("RANGED:ATTACK", getEntityData().func_74767_n("RANGED:ATTACK"));
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// func_184651_r adds no attack entry, so without this call a loaded entity would pick
			// targets but have no attack task. A stored true yields the ranged task, and anything
			// else yields melee.
			setCombatTask(compound.func_74767_n("RANGED:ATTACK"));
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// About half of spawns replace the sword with Items.field_151031_f. This happens
			// before enchanting, so the enchantments and the combat choice below both see the
			// final main-hand item.
			if (Math.random() < 0.5)
				func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f, 1));
			// AddEnchantment is primed with initApply(true), then called on the main-hand item
			// with 40 and 2 and on each of the four armor slots with 40 and 3.
			AddEnchantment.initApply(true);
			AddEnchantment.applyAmountEnchantmentEntity(this, func_184614_ca(), 40, 2, false);
			AddEnchantment.applyAmountEnchantmentEntity(this, func_184582_a(EntityEquipmentSlot.HEAD), 40, 3,
					false);
			AddEnchantment.applyAmountEnchantmentEntity(this, func_184582_a(EntityEquipmentSlot.CHEST), 40, 3,
					false);
			AddEnchantment.applyAmountEnchantmentEntity(this, func_184582_a(EntityEquipmentSlot.LEGS), 40, 3,
					false);
			AddEnchantment.applyAmountEnchantmentEntity(this, func_184582_a(EntityEquipmentSlot.FEET), 40, 3,
					false);
			// Ranged mode is chosen exactly when the main-hand item is an ItemBow. For example, a
			// roll of 0.7 keeps the ItemDarkStoneSword and selects melee.
			setCombatTask(func_184582_a(EntityEquipmentSlot.MAINHAND)
					.func_77973_b() instanceof ItemBow);
			// The superclass result is returned unchanged once this entity's own setup is done.
			return super.func_180482_a(difficulty, livingdata);
		}

		// Ranged mode is remembered in the entity data so it survives saving
		private void setCombatTask(boolean flag) {
			// True stores the flag and adds aiRangedAttack at priority 1. False adds aiMeleeAttack
			// at the same priority and leaves the stored flag untouched.
			if (flag) {
				this.getEntityData().func_74757_a("RANGED:ATTACK", true);
				this.field_70714_bg.func_75776_a(1, this.aiRangedAttack);
			} else {
				this.field_70714_bg.func_75776_a(1, this.aiMeleeAttack);
			}
		}

		@Override
		protected void func_184651_r() {
			// No attack task is added here, which leaves priority 1 in field_70714_bg to
			// setCombatTask. Targeting matches the guardian: nearest EntityPlayerMP at 1 and
			// hurt-by at 3.
			super.func_184651_r();
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayerMP>(this,
					EntityPlayerMP.class, true, false));
			field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
			field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.5));
			field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

		/**
		 * These are the same three sound names the guardian uses, and the DamageSource in the hurt
		 * variant below is likewise ignored.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:ambient_slow_entity.mod"));
		}

		public SoundEvent func_184601_bQ( DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:hurt_type.dark_entity.mod"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:death_type.dark_entity.mod"));
		}

		@Override
		protected void func_110147_ax() {
			// Sets four base values, 4.0, 0.4, 35.0 and 10.0, after the superclass has registered
			// its attributes.
			super.func_110147_ax();
			(this.func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(4.0D);
			(this.func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.4D);
			(this.func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(35.0D);
			(this.func_110148_a(SharedMonsterAttributes.field_111264_e)).func_111128_a(10.0D);
		}
	}
}
