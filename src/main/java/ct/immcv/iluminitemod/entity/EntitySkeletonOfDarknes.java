/*
 * Defines a dark skeleton mob and registers it with spawn rules in one biome and a client renderer
 * built from a hand-laid box model. On spawn the mob gets a random sword or axe in its main hand.
 * A hit does no damage at first: func_70652_k only starts a looping attack animation and sends
 * byte -9, and the animation's end action deals the real hit through damageTarget. Byte -8 keeps a
 * 20-step focus countdown alive while the mob has a target above 1.0 health. The model reads the
 * focus flag and the animation value each frame to raise or swing the right arm.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.AddEnchantment;
import ct.immcv.iluminitemod.AnimationUtil;
import ct.immcv.iluminitemod.CustomLayerHeldItem;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.item.ItemDarkStoneAxe;
import ct.immcv.iluminitemod.item.ItemDarkStoneSword;
import ct.immcv.iluminitemod.item.ItemDarkWoodAxe;
import ct.immcv.iluminitemod.item.ItemDarkWoodSword;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class EntitySkeletonOfDarknes extends ElementsIluminitemodMod.ModElement {
	/**
	 * ENTITYID is the id passed to the entry builder in initElements; ENTITYID_RANGED is never
	 * read in this file.
	 */
	public static final int ENTITYID = 299, ENTITYID_RANGED = 300;

	public EntitySkeletonOfDarknes(ElementsIluminitemodMod instance) {
		super(instance, 875);
	}

	@Override
	public void initElements() {
		// Registration is deferred through a supplier; the entity is built with tracker settings
		// (64, 3, true) and a spawn egg in the two given colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "skeleton_of_darknes"), ENTITYID).name("skeleton_of_darknes")
				.tracker(64, 3, true).egg(-16777216, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The spawn list holds exactly one biome, looked up by the resource name
		// iluminitemod:darknesshell.
		Biome[] spawnBiomes = {Biome.field_185377_q
				.func_82594_a(new ResourceLocation("iluminitemod:darknesshell"))};
		// Minimum and maximum group size are both 3, so every spawn group is exactly three mobs,
		// with weight 80 in the MONSTER category.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 3, 3, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: each render manager gets a RenderLiving with shadow size 0.5, the custom
		// model and a fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderLiving customRender = new RenderLiving(renderManager, new ModelSkeletonOfDarkness(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("iluminitemod:textures/skeleton_of_darkness.png");
				}
			};
			// Adds the held-item layer so the main-hand weapon set in func_180482_a is drawn on
			// the model.
			customRender.func_177094_a(new CustomLayerHeldItem.LayerSODHeldItem(customRender));
			return customRender;
		});
	}

	/**
	 * Melee mob whose attack is split in two: the override of func_70652_k starts an animation,
	 * and the animation's end action applies the damage.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Counts down from 20 by one per func_70636_d call; while positive, isFocus reports true
		 * and the model raises the right arm.
		 */
		private int focusTime;
		/**
		 * Set when an attack starts, on the server in func_70652_k and on the client by byte -9;
		 * cleared only by the animation's back action.
		 */
		private boolean onAttack;
		private AnimationUtil.Animation attackAnimation;
		/**
		 * Kept as a field so targetOnReach can reuse this task's reach formula.
		 */
		private EntityAIAttack attackAI;

		// change attack range, hit
		private static class EntityAIAttack extends EntityAIAttackMelee {
			public EntityAIAttack(EntityCreature creature, double speedIn, boolean useLongMemory) {
				super(creature, speedIn, useLongMemory);
			}

			/**
			 * Shrinks the reach by 0.5 below the superclass value, so the mob must stand slightly
			 * closer before an attack counts.
			 */
			@Override
			protected double func_179512_a(EntityLivingBase attackTarget) {
				return super.func_179512_a(attackTarget) - 0.5D;
			}

			/**
			 * True when the given distance is at or below the shortened reach; the distance must
			 * come from func_70092_e, as in targetOnReach, so both sides use the same units.
			 */
			public boolean onReach(EntityLivingBase entity, double distance) {
				final double attackReach = func_179512_a(entity);

				if (distance <= attackReach) {
					return true;
				}

				return false;
			}
		}

		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.5 wide and 1.8 tall.
			func_70105_a(0.5F, 1.8F);
			func_94061_f(false);
			field_70178_ae = false;
			field_70728_aV = 20;

			// Animation runs from 2 to 52 and loops.
			attackAnimation = new AnimationUtil.Animation(2f, 52f).setLoop();
			// The damage step runs when the animation reaches its end, against whatever
			// func_70638_az returns at that moment, which may differ from the entity that started
			// the swing or be null.
			attackAnimation.setEndAction(() -> damageTarget(func_70638_az()));
			// Resetting and clearing onAttack here is what ends the swing; func_70636_d calls
			// update only while onAttack is true.
			attackAnimation.setBackAction(() -> {
				attackAnimation.reset();
				onAttack = false;
			});

			this.attackAI = new EntityAIAttack(this, 0.5D, true);
			// The melee task is added to field_70714_bg at priority 2, ahead of the wander, look
			// and swimming tasks that func_184651_r adds at 4 to 6.
			this.field_70714_bg.func_75776_a(2, this.attackAI);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// get item and set enchantment
			ItemStack stack = new ItemStack(getRandomHandItem());
			if (stack.func_77973_b() instanceof ItemSword) {
				AddEnchantment.initApply(true, 1, 3);
				AddEnchantment.applyAmountEnchantmentEntity(this, stack, 20d, 4, true);
			}
			this.func_184611_a(EnumHand.MAIN_HAND, stack);

			return super.func_180482_a(difficulty, livingdata);
		}

		/**
		 * Math.random() * 8 truncates to 0–7, so the split is 0–2 wood sword (3 in 8), 3–4 wood
		 * axe (2 in 8), 5–6 stone sword (2 in 8) and 7 stone axe (1 in 8).
		 */
		private Item getRandomHandItem() {
			int i = (int) (Math.random() * 8);
			if (i <= 2) {
				return ItemDarkWoodSword.item;
			} else if (i <= 4) {
				return ItemDarkWoodAxe.item;
			} else if (i <= 6) {
				return ItemDarkStoneSword.item;
			} else if (i <= 8) {
				return ItemDarkStoneAxe.item;
			}
			return ItemDarkWoodSword.item;
		}

		// AI
		@Override
		protected void func_184651_r() {
			// Runs the superclass setup first, then adds the target tasks: nearest EntityPlayerMP
			// at priority 1 and retaliation against attackers at 3.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));

			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.5D));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

		/**
		 * Runs after the superclass step and does three things in order: refreshes the focus
		 * timer, counts it down, then advances the attack animation while an attack is active.
		 */
		public void func_70636_d() {
			super.func_70636_d();
			if (this.func_70638_az() != null) {
				// Every step with a target above 1.0 health resets focus to 20 and sends byte -8.
				// The countdown below takes it to 19 in the same call, so focus ends 20 calls
				// after the target stops qualifying.
				if (this.func_70638_az().func_110143_aJ() > 1.0F) {
					this.focusTime = 20;
					this.field_70170_p.func_72960_a(this, (byte) -8);
				}
			}

			if (this.focusTime > 0) {
				this.focusTime--;
			}

			if (this.onAttack) {
				attackAnimation.update();
			}
		}

		/**
		 * Read by the model in func_78086_a to decide whether the right arm stays raised.
		 */
		@SideOnly(Side.CLIENT)
		public boolean isFocus() {
			return this.focusTime > 0;
		}

		/**
		 * Tells the model whether to drive the right arm from the attack animation.
		 */
		@SideOnly(Side.CLIENT)
		public boolean onAttack() {
			return this.onAttack;
		}

		/**
		 * Gives the model the shared animation object; getValue(partialTickTime) on it gives the
		 * arm offset.
		 */
		@SideOnly(Side.CLIENT)
		public AnimationUtil.Animation getAttackAnimation() {
			return attackAnimation;
		}

		/**
		 * Client-only handler for the bytes sent through func_72960_a: -8 refreshes the focus
		 * timer and -9 starts the attack. Any other byte goes to the superclass.
		 */
		@SideOnly(Side.CLIENT)
		public void func_70103_a(byte id) {
			switch (id) {
				case -8:
					this.focusTime = 20;
					break;
				case -9:
					onAttack = true;
					break;
				default:
					super.func_70103_a(id);
					break;
			}
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvents.field_190036_ha;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return SoundEvents.field_190038_hc;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_190037_hb;
		}

		/**
		 * Distance is measured from this mob to the target's x, bounding-box minimum y and z, then
		 * checked against the attack task's shortened reach. The argument is cast to
		 * EntityLivingBase.
		 */
		public boolean targetOnReach(Entity entityIn) {
			final double targetDistance = this.func_70092_e(entityIn.field_70165_t, entityIn.func_174813_aQ().field_72338_b, entityIn.field_70161_v);
			return this.attackAI.onReach((EntityLivingBase) entityIn, targetDistance);
		}

		/**
		 * Final damage step, run from the animation's end action. It does nothing for a null
		 * target or one that moved out of reach during the swing.
		 */
		public void damageTarget(Entity entityIn) {
			if (entityIn == null) {
				return;
			}
			if (!targetOnReach(entityIn)) {
				return;
			}
			// Calls the superclass version directly, because this class's override only starts the
			// animation and always returns false.
			boolean flag = super.func_70652_k(entityIn);
			if (flag) {
				// A landed hit also applies the MobEffects.field_82731_v effect for 200 with
				// amplifier 1.
				if (entityIn instanceof EntityLivingBase) {
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 1));
				}
			}
		}

		/**
		 * Never deals damage itself and always returns false; within reach it marks the attack as
		 * started and sends byte -9, and damage comes later from damageTarget.
		 */
		@Override
		public boolean func_70652_k(Entity entityIn) {
			if (!targetOnReach(entityIn)) {
				return false;
			}
			this.onAttack = true;
			this.field_70170_p.func_72960_a(this, (byte) -9);
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(38.0D);
		}
	}

	/**
	 * Box model drawn from a single root part; every other part hangs under it, so drawing the
	 * root draws the whole skeleton.
	 */
	public static class ModelSkeletonOfDarkness extends ModelBase {
		private final ModelRenderer entity;
		private final ModelRenderer head;
		private final ModelRenderer head_mask;
		private final ModelRenderer body;
		private final ModelRenderer right_rib0;
		private final ModelRenderer right_rib1;
		private final ModelRenderer right_rib2;
		private final ModelRenderer right_rib3;
		private final ModelRenderer left_rib0;
		private final ModelRenderer left_rib1;
		private final ModelRenderer left_rib2;
		private final ModelRenderer left_rib3;
		private final ModelRenderer leg_right;
		private final ModelRenderer leg_right_bone;
		private final ModelRenderer leg_right_bone2;
		private final ModelRenderer leg_left;
		private final ModelRenderer leg_left_bone;
		private final ModelRenderer leg_left_bone2;
		private final ModelRenderer arm_right;
		private final ModelRenderer arm_left;

		/**
		 * Copied from the entity in func_78086_a and read in func_78087_a, carrying the focus
		 * state from one method to the other.
		 */
		private boolean isFocus;

		public ModelSkeletonOfDarkness() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Root at y 24; the head, body, arms and legs sit at negative offsets from it.
			entity = new ModelRenderer(this);
			entity.func_78793_a(0.0F, 24.0F, 0.0F);


			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -23.0F, 0.0F);
			entity.func_78792_a(head);
			// Boxes with one size of 0 are flat planes; the thin 1-wide bars and planes form a
			// hollow skull around the solid 8×3×8 top.
			head.field_78804_l.add(new ModelBox(head, 18, 12, -4.0F, -1.0F, -5.0F, 1, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 11, 3.0F, -1.0F, -5.0F, 1, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 31, -3.0F, -1.0F, 2.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 2, -3.0F, -1.0F, -5.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 0, -3.0F, -5.0F, -5.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 6, -3.0F, -5.0F, 2.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -5.0F, 8, 3, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 39, -4.0F, -5.0F, 2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 41, -4.0F, -4.0F, -1.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 41, 3.0F, -4.0F, -1.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 33, 1.0F, -4.0F, 2.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 33, -2.0F, -4.0F, 2.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, 3.0F, -5.0F, 2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 21, 3.0F, -5.0F, -5.0F, 1, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 20, -4.0F, -5.0F, -5.0F, 1, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 21, -2.0F, -2.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 13, 20, -3.0F, -4.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 20, 2.0F, -4.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 7, -1.0F, -4.0F, -5.0F, 2, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 20, 1.0F, -2.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 19, 3.0F, -2.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -2.0F, -5.0F, 1, 1, 0, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 6, -4.0F, -2.0F, -4.0F, 0, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 6, 4.0F, -4.0F, -3.0F, 0, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0F, -2.0F, -4.0F, 0, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 1, -4.0F, -4.0F, -3.0F, 0, 1, 1, 0.0F, false));

			// Child of the head offset by 7, so its boxes at -16 sit 9 above the head's origin.
			head_mask = new ModelRenderer(this);
			head_mask.func_78793_a(0.0F, 7.0F, 0.0F);
			head.func_78792_a(head_mask);
			head_mask.field_78804_l.add(new ModelBox(head_mask, 36, 20, 0.0F, -16.0F, -6.0F, 5, 4, 0, 0.0F, false));
			head_mask.field_78804_l.add(new ModelBox(head_mask, 18, 15, 5.0F, -16.0F, -6.0F, 0, 4, 6, 0.0F, false));
			head_mask.field_78804_l.add(new ModelBox(head_mask, 0, 11, 0.0F, -16.0F, -6.0F, 5, 0, 6, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -23.0F, -1.0F);
			entity.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 11, -1.0F, 0.0F, 0.0F, 2, 11, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 17, -4.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 15, 1.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 25, -3.0F, 9.0F, -2.0F, 1, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 9, -2.0F, 9.0F, -2.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 0, 2.0F, 9.0F, -2.0F, 1, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 17, -2.0F, 9.0F, 2.0F, 4, 1, 1, 0.0F, false));

			// Each rib pair uses the same box y of -35 against offsets 36, 38, 40 and 42, placing
			// the pairs 1, 3, 5 and 7 below the body origin, two units apart. The left ribs repeat
			// the right ones shifted 3 along x.
			right_rib0 = new ModelRenderer(this);
			right_rib0.func_78793_a(0.0F, 36.0F, 13.0F);
			body.func_78792_a(right_rib0);
			right_rib0.field_78804_l.add(new ModelBox(right_rib0, 38, 40, -3.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			right_rib0.field_78804_l.add(new ModelBox(right_rib0, 42, 17, -3.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			right_rib0.field_78804_l.add(new ModelBox(right_rib0, 36, 15, -4.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			right_rib1 = new ModelRenderer(this);
			right_rib1.func_78793_a(0.0F, 38.0F, 13.0F);
			body.func_78792_a(right_rib1);
			right_rib1.field_78804_l.add(new ModelBox(right_rib1, 40, 33, -3.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			right_rib1.field_78804_l.add(new ModelBox(right_rib1, 42, 15, -3.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			right_rib1.field_78804_l.add(new ModelBox(right_rib1, 28, 35, -4.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			right_rib2 = new ModelRenderer(this);
			right_rib2.func_78793_a(0.0F, 40.0F, 13.0F);
			body.func_78792_a(right_rib2);
			right_rib2.field_78804_l.add(new ModelBox(right_rib2, 32, 40, -3.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			right_rib2.field_78804_l.add(new ModelBox(right_rib2, 42, 13, -3.0F, -34.9F, -15.0F, 1, 1, 1, 0.0F, false));
			right_rib2.field_78804_l.add(new ModelBox(right_rib2, 35, 26, -4.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			right_rib3 = new ModelRenderer(this);
			right_rib3.func_78793_a(0.0F, 42.0F, 13.0F);
			body.func_78792_a(right_rib3);
			right_rib3.field_78804_l.add(new ModelBox(right_rib3, 40, 31, -3.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			right_rib3.field_78804_l.add(new ModelBox(right_rib3, 12, 42, -3.0F, -34.9F, -15.0F, 1, 1, 1, 0.0F, false));
			right_rib3.field_78804_l.add(new ModelBox(right_rib3, 34, 31, -4.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			left_rib0 = new ModelRenderer(this);
			left_rib0.func_78793_a(3.0F, 36.0F, 13.0F);
			body.func_78792_a(left_rib0);
			left_rib0.field_78804_l.add(new ModelBox(left_rib0, 26, 40, -2.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			left_rib0.field_78804_l.add(new ModelBox(left_rib0, 8, 42, -1.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			left_rib0.field_78804_l.add(new ModelBox(left_rib0, 22, 34, 0.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			left_rib1 = new ModelRenderer(this);
			left_rib1.func_78793_a(3.0F, 38.0F, 13.0F);
			body.func_78792_a(left_rib1);
			left_rib1.field_78804_l.add(new ModelBox(left_rib1, 40, 6, -2.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			left_rib1.field_78804_l.add(new ModelBox(left_rib1, 41, 28, -1.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			left_rib1.field_78804_l.add(new ModelBox(left_rib1, 34, 4, 0.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			left_rib2 = new ModelRenderer(this);
			left_rib2.func_78793_a(3.0F, 40.0F, 13.0F);
			body.func_78792_a(left_rib2);
			left_rib2.field_78804_l.add(new ModelBox(left_rib2, 40, 4, -2.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			left_rib2.field_78804_l.add(new ModelBox(left_rib2, 41, 26, -1.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			left_rib2.field_78804_l.add(new ModelBox(left_rib2, 16, 33, 0.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			left_rib3 = new ModelRenderer(this);
			left_rib3.func_78793_a(3.0F, 42.0F, 13.0F);
			body.func_78792_a(left_rib3);
			left_rib3.field_78804_l.add(new ModelBox(left_rib3, 39, 24, -2.0F, -35.0F, -12.0F, 2, 1, 1, 0.0F, false));
			left_rib3.field_78804_l.add(new ModelBox(left_rib3, 15, 41, -1.0F, -35.0F, -15.0F, 1, 1, 1, 0.0F, false));
			left_rib3.field_78804_l.add(new ModelBox(left_rib3, 28, 30, 0.0F, -35.0F, -15.0F, 1, 1, 4, 0.0F, false));

			leg_right = new ModelRenderer(this);
			leg_right.func_78793_a(-2.5F, -13.0F, -0.5F);
			entity.func_78792_a(leg_right);
			leg_right.field_78804_l.add(new ModelBox(leg_right, 27, 22, -1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F, false));
			leg_right.field_78804_l.add(new ModelBox(leg_right, 0, 28, -0.5F, 1.0F, -0.5F, 1, 12, 1, 0.0F, false));

			// Offset (-3.5, 17, 11.5) plus boxes spanning x 2 to 5, y -12 and z -13 to -10 gives a
			// 3×3 square ring centred on the leg shaft, 5 below the leg origin; the second ring
			// repeats it at 7.
			leg_right_bone = new ModelRenderer(this);
			leg_right_bone.func_78793_a(-3.5F, 17.0F, 11.5F);
			leg_right.func_78792_a(leg_right_bone);
			leg_right_bone.field_78804_l.add(new ModelBox(leg_right_bone, 0, 5, 2.0F, -12.0F, -11.0F, 3, 1, 1, 0.0F, false));
			leg_right_bone.field_78804_l.add(new ModelBox(leg_right_bone, 34, 31, 3.0F, -12.0F, -13.0F, 1, 1, 1, 0.0F, false));
			leg_right_bone.field_78804_l.add(new ModelBox(leg_right_bone, 18, 25, 4.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));
			leg_right_bone.field_78804_l.add(new ModelBox(leg_right_bone, 9, 23, 2.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));

			leg_right_bone2 = new ModelRenderer(this);
			leg_right_bone2.func_78793_a(-3.5F, 19.0F, 11.5F);
			leg_right.func_78792_a(leg_right_bone2);
			leg_right_bone2.field_78804_l.add(new ModelBox(leg_right_bone2, 0, 3, 2.0F, -12.0F, -11.0F, 3, 1, 1, 0.0F, false));
			leg_right_bone2.field_78804_l.add(new ModelBox(leg_right_bone2, 16, 29, 3.0F, -12.0F, -13.0F, 1, 1, 1, 0.0F, false));
			leg_right_bone2.field_78804_l.add(new ModelBox(leg_right_bone2, 0, 23, 4.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));
			leg_right_bone2.field_78804_l.add(new ModelBox(leg_right_bone2, 9, 20, 2.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));

			leg_left = new ModelRenderer(this);
			leg_left.func_78793_a(2.5F, -13.0F, -0.5F);
			entity.func_78792_a(leg_left);
			leg_left.field_78804_l.add(new ModelBox(leg_left, 27, 26, -1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F, false));
			leg_left.field_78804_l.add(new ModelBox(leg_left, 4, 28, -0.5F, 1.0F, -0.5F, 1, 12, 1, 0.0F, false));

			leg_left_bone = new ModelRenderer(this);
			leg_left_bone.func_78793_a(-3.5F, 17.0F, 11.5F);
			leg_left.func_78792_a(leg_left_bone);
			leg_left_bone.field_78804_l.add(new ModelBox(leg_left_bone, 18, 11, 2.0F, -12.0F, -11.0F, 3, 1, 1, 0.0F, false));
			leg_left_bone.field_78804_l.add(new ModelBox(leg_left_bone, 28, 35, 3.0F, -12.0F, -13.0F, 1, 1, 1, 0.0F, false));
			leg_left_bone.field_78804_l.add(new ModelBox(leg_left_bone, 37, 11, 4.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));
			leg_left_bone.field_78804_l.add(new ModelBox(leg_left_bone, 34, 36, 2.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));

			leg_left_bone2 = new ModelRenderer(this);
			leg_left_bone2.func_78793_a(-3.5F, 19.0F, 11.5F);
			leg_left.func_78792_a(leg_left_bone2);
			leg_left_bone2.field_78804_l.add(new ModelBox(leg_left_bone2, 18, 13, 2.0F, -12.0F, -11.0F, 3, 1, 1, 0.0F, false));
			leg_left_bone2.field_78804_l.add(new ModelBox(leg_left_bone2, 41, 10, 3.0F, -12.0F, -13.0F, 1, 1, 1, 0.0F, false));
			leg_left_bone2.field_78804_l.add(new ModelBox(leg_left_bone2, 16, 38, 4.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));
			leg_left_bone2.field_78804_l.add(new ModelBox(leg_left_bone2, 38, 37, 2.0F, -12.0F, -13.0F, 1, 1, 2, 0.0F, false));

			arm_right = new ModelRenderer(this);
			arm_right.func_78793_a(-4.0F, -23.0F, 0.0F);
			entity.func_78792_a(arm_right);
			arm_right.field_78804_l.add(new ModelBox(arm_right, 28, 11, -3.0F, 0.0F, -2.0F, 3, 1, 3, 0.0F, false));
			arm_right.field_78804_l.add(new ModelBox(arm_right, 0, 0, -4.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false));
			arm_right.field_78804_l.add(new ModelBox(arm_right, 8, 29, -2.0F, 1.0F, -1.0F, 1, 8, 1, 0.0F, false));

			arm_left = new ModelRenderer(this);
			arm_left.func_78793_a(4.0F, -23.0F, 0.0F);
			entity.func_78792_a(arm_left);
			arm_left.field_78804_l.add(new ModelBox(arm_left, 28, 15, 0.0F, 0.0F, -2.0F, 3, 1, 3, 0.0F, false));
			arm_left.field_78804_l.add(new ModelBox(arm_left, 2, 0, 3.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false));
			// This shaft is 12 tall, while the right arm's shaft is 8.
			arm_left.field_78804_l.add(new ModelBox(arm_left, 12, 29, 1.0F, 1.0F, -1.0F, 1, 12, 1, 0.0F, false));
		}

		/**
		 * Draws the whole tree inside a pushed matrix, shifted down 0.42 when field_78093_q is
		 * set, and pops it again so the shift does not reach later rendering.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179094_E();
			if (field_78093_q) {
				GlStateManager.func_179109_b(0.0F, 0.42F, 0.0F);
			}
			this.entity.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three rotation fields of one part together.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		/**
		 * With field_78093_q set, the pose is fixed: arms at -0.9 and legs at -1.4137167 (-81°),
		 * splayed ±0.31415927 (18°) and tilted ±0.07853982 (4.5°). The right arm is left alone
		 * while focused so the raised arm from func_78086_a stays.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			if (field_78093_q) {
				if (!isFocus) {
					arm_right.field_78795_f = -0.9F;
				}
				arm_left.field_78795_f = -0.9F;

				leg_right.field_78795_f = -1.4137167F;
				leg_right.field_78796_g = 0.31415927F;
				leg_right.field_78808_h = 0.07853982F;

				leg_left.field_78795_f = -1.4137167F;
				leg_left.field_78796_g = -0.31415927F;
				leg_left.field_78808_h = -0.07853982F;
			} else {
				// Otherwise the left arm and the legs swing on cosines of limbSwing scaled by
				// limbSwingAmount, with the two legs in opposite phase.
				arm_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

				// Dividing by 57.295776, which is 180/π, turns the yaw and pitch from degrees to
				// radians.
				head.field_78796_g = netHeadYaw / 57.295776F;
				head.field_78795_f = headPitch / 57.295776F;

				leg_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				leg_left.field_78796_g = 0.0F;
				leg_left.field_78808_h = 0.0F;

				leg_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				leg_right.field_78796_g = 0.0F;
				leg_right.field_78808_h = 0.0F;
			}
		}

		/**
		 * Chooses the right arm angle before posing: attack animation value added to -2, else a
		 * fixed -2 while focused, else a walking swing shifted by π so it moves opposite the left
		 * arm. The cast assumes this model only renders EntityCustom.
		 */
		public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
			EntityCustom entity = (EntityCustom) entitylivingbaseIn;
			isFocus = entity.isFocus();
			if (entity.onAttack()) {
				arm_right.field_78795_f = -2f + entity.getAttackAnimation().getValue(partialTickTime);
			} else {
				if (isFocus) {
					arm_right.field_78795_f = -2f;
				} else {
					arm_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				}
			}
		}

		/**
		 * Moves the drawing origin onto the chosen arm so a held item follows that arm's rotation.
		 */
		public void postRenderArm(float scale, EnumHandSide side) {
			this.getArmForSide(side).func_78794_c(scale);
		}

		/**
		 * Only LEFT maps to the left arm; every other side uses the right arm.
		 */
		protected ModelRenderer getArmForSide(EnumHandSide side) {
			return side == EnumHandSide.LEFT ? this.arm_left : this.arm_right;
		}
	}
}
