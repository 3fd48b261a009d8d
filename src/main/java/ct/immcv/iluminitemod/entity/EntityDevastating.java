/*
 * Registers a four-legged melee monster under the iluminitemod namespace. The registration covers
 * its entity entry, its natural spawns in ten of the mod's biomes and, on the client, a renderer
 * built on a box model with one texture. EntityCustom runs a tick-driven state machine: a target
 * kept beyond squared distance 40 builds a tolerance counter that starts a charge windup, followed
 * by a faster, harder-hitting run. The run ends after a hit, after a timeout or when focus runs
 * out. func_70652_k only starts the attack animation, and damage lands when that animation's end
 * action fires. The server mirrors state changes to clients as bytes -12, -11 and -10, and
 * ModelDevastating reads the resulting flags and animations each frame to pose head, legs, ears
 * and body.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.AnimationUtil;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModType;
import ct.immcv.iluminitemod.RegisterSpecialEntityMethods;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class EntityDevastating extends ElementsIluminitemodMod.ModElement
{
	/**
	 * Numeric network id paired with the iluminitemod:devastating resource location when the
	 * entity entry is built.
	 */
	public static final int ENTITYID = 259;
	public static final int ENTITYID_RANGED = 260;

	public EntityDevastating(ElementsIluminitemodMod instance)
	{
		super(instance, 1923);
	}

	@Override
	public void initElements()
	{
		// The entry is queued as a supplier rather than built here. It uses id 259, is tracked
		// within 64 blocks with updates every 3 ticks plus velocity, and gets a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "devastating"), ENTITYID).name("devastating").tracker(64, 3, true).egg(-6724096, -13421773).build());
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// Each biome is looked up by its resource location through Biome.field_185377_q, and the
		// spawn call below takes all ten entries together.
		Biome[] spawnBiomes = new Biome[]{

				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesslightbiome")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightbiome")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightforest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightriver")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightplains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightforestlakes")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:dreamsaveforest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:dreamforest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:dreamplains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:dreamriver"))};
		// Monster-type spawns with weight 80 in groups of 1 to 3, limited to the biomes listed
		// above.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Client-only binding of EntityCustom to a RenderLiving over a fresh ModelDevastating with
		// a 0.7 shadow. func_110775_a returns the same texture path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
				new RenderLiving(renderManager, new ModelDevastating(), 0.7f)
				{
					@Override
					protected ResourceLocation func_110775_a(Entity entity)
					{
						return new ResourceLocation("iluminitemod:textures/devastating_model.png");
					}
				});
	}

	/**
	 * Monster whose melee, charge and focus phases live in the counters and flags below. The
	 * client copies read by ModelDevastating stay in step through the state bytes handled in
	 * func_70103_a.
	 */
	public static class EntityCustom extends EntityMob
	{
		/**
		 * Tick counters: attackTime gates hits through setAttack, toleranceTime builds toward a
		 * charge, chargeTime times the windup, chargeRunTime times the run, chargeCooldonw is the
		 * wait before the next charge and focusTime holds the focus pose.
		 */
		private int attackTime, chargeRunTime, chargeTime, chargeCooldonw, focusTime, toleranceTime;
		/**
		 * isCharge marks the windup, isChargeAttack the faster run after it, onAttack a playing
		 * attack animation, and setAttack whether a hit may land this tick.
		 */
		private boolean isCharge, isChargeAttack, onAttack, setAttack;
		private AnimationUtil.Animation focusAnimation, earAnimation, attackAnimation;
		/**
		 * Index 0 drives the shared vertical offset of body and head, index 1 the back legs and
		 * index 2 the front left leg in ModelDevastating.
		 */
		private AnimationUtil.Animation[] chargeAnimation;

		public EntityCustom(World world)
		{
			super(world);
			func_70105_a(1.6F, 1.6F);
			func_110163_bv();
			field_70728_aV = 25;
			focusAnimation = new AnimationUtil.Animation(0.15f, 6);
			earAnimation = new AnimationUtil.Animation(0.05f, 0.4f).setLoop();
			attackAnimation = new AnimationUtil.Animation(1.1f, 48).setLoop();
			chargeAnimation = new AnimationUtil.Animation[]{new AnimationUtil.Animation(0.042f, 3), new AnimationUtil.Animation(0.27f, 7),
					new AnimationUtil.Animation(0.8f, 19).setLoop()};
			// Damage is applied only when the attack animation reaches its end, using whatever
			// func_70638_az() returns at that moment; damageTarget checks it for null.
			attackAnimation.setEndAction(() -> damageTarget(func_70638_az()));
			// Resetting here and clearing onAttack makes each start from func_70652_k or byte -11
			// play a single swing. Without it, the looping animation would keep updating on every
			// tick.
			attackAnimation.setBackAction(() ->
			{
				attackAnimation.reset();
				onAttack = false;
			});
		}

		@Override
		protected void func_184651_r()
		{
			super.func_184651_r();
			// Players and pigs are both priority-1 target searches, and retaliation against
			// whatever hurt the mob comes later at priority 3.
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true, false));
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPig.class, true, false));
			field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
			// Melee chasing at speed 0.45 sits at priority 2, above wandering, idle looking,
			// swimming and grass eating at 4 to 7.
			field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.45, true)
			{
				@Override
				protected double func_179512_a(EntityLivingBase attackTarget)
				{
					return super.func_179512_a(attackTarget) - 5;
				}
			});
			field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.55));
			field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(7, new EntityAIEatGrass(this));
		}

		@Override
		public SoundEvent func_184639_G()
		{
			return SoundEvents.field_187558_ak;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			return SoundEvents.field_187562_am;
		}

		@Override
		public SoundEvent func_184615_bR()
		{
			return SoundEvents.field_187560_al;
		}

		@Override
		protected void func_110147_ax()
		{
			super.func_110147_ax();
			// Base attributes. field_111263_d and field_111264_e are later rewritten by the charge
			// (0.0 during windup, then 0.75 and 20.0) and by endCharge (0.55 and 12.0).
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14.0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0);
		}

		@Override
		public void func_70636_d()
		{
			super.func_70636_d();
			earAnimation.update();
			// True only when attackTime was below 1 before the decrement. After a landed hit sets
			// it to 25, the next 25 ticks read 25 down to 1 and block hits, and the 26th reads 0
			// and allows them.
			setAttack = attackTime-- < 1;
			// The 180 set at run start counts down here, and a new charge needs it below 1.
			if (chargeCooldonw > 0)
			{
				chargeCooldonw--;
			}
			if (func_70638_az() != null)
			{
				float distanceSq = (float) func_70068_e(func_70638_az());
				// The tolerance counter only keeps growing while the squared distance stays above 40 and
				// no charge or cooldown is active.
				if (distanceSq > 40 && !isCharge && chargeCooldonw < 1)
				{
					// Post-increment compare: readings 0 through 40 fail, so the charge starts on
					// the 42nd qualifying tick. Those ticks need not be consecutive, because only
					// this branch and endCharge clear the count. Clients then get byte -12.
					if (toleranceTime++ > 40)
					{
						toleranceTime = 0;
						isCharge = true;
						field_70170_p.func_72960_a(this, (byte) -12);
					}
				}
				// While the target's func_110143_aJ is positive, focus is refreshed to 20 and
				// broadcast as -10 on every tick. Focus only runs down once this check stops
				// passing or func_70638_az() returns null.
				if (func_70638_az().func_110143_aJ() > 0)
				{
					focusTime = 20;
					field_70170_p.func_72960_a(this, (byte) -10);
				}
			}
			// Once focusTime reaches 0, endCharge runs on every tick, before the isCharge block
			// below. This cancels any windup or run and restores normal attributes, which is how
			// losing the target ends a charge.
			if (focusTime > 0)
			{
				focusAnimation.update();
				focusTime--;
			} else
			{
				endCharge();
				focusAnimation.reset();
			}
			if (onAttack)
			{
				attackAnimation.update();
			}
			// Windup: chargeTime readings 0 through 50 hold field_111263_d at 0.0 and advance the
			// focus and charge animations for 51 ticks. The reading 51 on the 52nd tick switches
			// to the run.
			if (isCharge)
			{
				if (chargeTime++ > 50)
				{
					// Entering the run starts the 180-tick cooldown, raises both attributes and
					// rewinds the charge animations. chargeTime keeps its value until endCharge
					// clears it.
					chargeCooldonw = 180;
					isChargeAttack = true;
					isCharge = false;
					func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75);
					func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0);
					for (AnimationUtil.Animation an : chargeAnimation)
					{
						an.reset();
					}
				} else
				{
					func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
					focusAnimation.update();
					for (AnimationUtil.Animation an : chargeAnimation)
					{
						an.update();
					}
				}
			}
			// Short-circuit evaluation means chargeRunTime counts only during the run. The run
			// ends on its 102nd tick, when the counter reads 101, unless a landed hit or lost
			// focus ended it first.
			if (isChargeAttack && chargeRunTime++ > 100)
			{
				endCharge();
			}
		}

		/**
		 * Restores normal attributes and clears every charge counter and flag except
		 * chargeCooldonw, so the cooldown set at run start still holds after an early end.
		 * Repeated calls leave the same state, which matters because ticks without focus call it
		 * each time.
		 */
		private void endCharge()
		{
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.55);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0);
			chargeRunTime = 0;
			chargeTime = 0;
			toleranceTime = 0;
			isChargeAttack = false;
			isCharge = false;
		}

		/**
		 * These client readers let ModelDevastating choose its pose, and they return the live
		 * fields and animation objects themselves.
		 */
		@SideOnly(Side.CLIENT)
		public boolean isFocus()
		{
			return focusTime > 0;
		}

		@SideOnly(Side.CLIENT)
		public boolean onAttack()
		{
			return onAttack;
		}

		@SideOnly(Side.CLIENT)
		public boolean isCharge()
		{
			return isCharge;
		}

		@SideOnly(Side.CLIENT)
		public AnimationUtil.Animation getFocusAnimation()
		{
			return focusAnimation;
		}

		@SideOnly(Side.CLIENT)
		public AnimationUtil.Animation getAttackAnimation()
		{
			return attackAnimation;
		}

		@SideOnly(Side.CLIENT)
		public AnimationUtil.Animation getEarAnimation()
		{
			return earAnimation;
		}

		@SideOnly(Side.CLIENT)
		public AnimationUtil.Animation[] getChargeAnimation()
		{
			return chargeAnimation;
		}

		// Client side of the state bytes sent by the server: -12 charge, -11 attack, -10 focus
		@SideOnly(Side.CLIENT)
		@Override
		public void func_70103_a(byte id)
		{
			// Each known byte sets the same flag or counter the server set before sending it; any
			// other byte goes to the base handler.
			switch (id)
			{
				case -12:
					isCharge = true;
					break;
				case -11:
					onAttack = true;
					break;
				case -10:
					focusTime = 20;
					break;
				default:
					super.func_70103_a(id);
			}
		}

		/**
		 * Called from the attack animation's end action. It does nothing for a null entity or
		 * while setAttack is false. The amount read from field_111264_e is what the charge raised
		 * to 20.0 or endCharge returned to 12.0.
		 */
		public void damageTarget(Entity entityIn)
		{
			if (entityIn == null)
			{
				return;
			}
			if (setAttack)
			{
				boolean flag = RegisterSpecialEntityMethods.applyDamageEntity((float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(),
						entityIn, this, ModType.VULNERATING_DAMAGE);
				// Only a hit reported as applied starts the 25-tick gate. A hit during the run
				// also knocks the target back and ends the run at once.
				if (flag)
				{
					attackTime = 25;
					if (isChargeAttack)
					{
						RegisterSpecialEntityMethods.knockbackSimple(this, entityIn, 0.3, 0.05);
						endCharge();
					}
				}
			}
		}

		/**
		 * Always returns false and deals no damage itself; it only starts the attack animation
		 * here and, through byte -11, on clients. It refuses while setAttack is false, or while
		 * winding up with chargeTime below 50.
		 */
		@Override
		public boolean func_70652_k(Entity entityIn)
		{
			if (!setAttack)
			{
				return false;
			}
			if (isCharge && chargeTime < 50)
			{
				return false;
			}
			onAttack = true;
			field_70170_p.func_72960_a(this, (byte) -11);
			return false;
		}
	}

	public static class ModelDevastating extends ModelBase
	{
		private final ModelRenderer devastating;
		private final ModelRenderer leg_right;
		private final ModelRenderer leg_left;
		private final ModelRenderer leg_left_back;
		private final ModelRenderer leg_right_back;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer horns;
		private final ModelRenderer horn_up;
		private final ModelRenderer horn_low;
		private final ModelRenderer horn_armor;
		private final ModelRenderer ear_left;
		private final ModelRenderer ear_right;
		private final ModelRenderer bone10;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone11;
		private final ModelRenderer body;

		public ModelDevastating()
		{
			// Texture size of 128 by 128, set before any part is created; the box texture offsets
			// below stay within it.
			field_78090_t = 128;
			field_78089_u = 128;

			// Root part: every other part hangs beneath it through func_78792_a, so func_78088_a
			// draws the whole model by rendering this one.
			devastating = new ModelRenderer(this);
			devastating.func_78793_a(0.0F, 21.0F, 1.0F);


			// All four legs use the same four boxes and differ only in pivot, with x at plus or
			// minus 5 and z at -9 for the front or 6 for the back.
			leg_right = new ModelRenderer(this);
			leg_right.func_78793_a(5.0F, -9.0F, -9.0F);
			devastating.func_78792_a(leg_right);
			leg_right.field_78804_l.add(new ModelBox(leg_right, 0, 92, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0.0F, false));
			leg_right.field_78804_l.add(new ModelBox(leg_right, 29, 89, -4.0F, 2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_right.field_78804_l.add(new ModelBox(leg_right, 29, 89, -4.0F, 7.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_right.field_78804_l.add(new ModelBox(leg_right, 25, 100, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leg_left = new ModelRenderer(this);
			leg_left.func_78793_a(-5.0F, -9.0F, -9.0F);
			devastating.func_78792_a(leg_left);
			leg_left.field_78804_l.add(new ModelBox(leg_left, 29, 89, -4.0F, 2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_left.field_78804_l.add(new ModelBox(leg_left, 29, 89, -4.0F, 7.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_left.field_78804_l.add(new ModelBox(leg_left, 0, 92, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0.0F, false));
			leg_left.field_78804_l.add(new ModelBox(leg_left, 25, 100, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leg_left_back = new ModelRenderer(this);
			leg_left_back.func_78793_a(-5.0F, -9.0F, 6.0F);
			devastating.func_78792_a(leg_left_back);
			leg_left_back.field_78804_l.add(new ModelBox(leg_left_back, 0, 92, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0.0F, false));
			leg_left_back.field_78804_l.add(new ModelBox(leg_left_back, 29, 89, -4.0F, 7.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_left_back.field_78804_l.add(new ModelBox(leg_left_back, 29, 89, -4.0F, 2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_left_back.field_78804_l.add(new ModelBox(leg_left_back, 25, 100, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leg_right_back = new ModelRenderer(this);
			leg_right_back.func_78793_a(5.0F, -9.0F, 6.0F);
			devastating.func_78792_a(leg_right_back);
			leg_right_back.field_78804_l.add(new ModelBox(leg_right_back, 29, 89, -4.0F, 2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_right_back.field_78804_l.add(new ModelBox(leg_right_back, 29, 89, -4.0F, 7.0F, -4.0F, 8, 2, 8, 0.0F, false));
			leg_right_back.field_78804_l.add(new ModelBox(leg_right_back, 0, 92, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0.0F, false));
			leg_right_back.field_78804_l.add(new ModelBox(leg_right_back, 25, 100, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			// func_78086_a overwrites the head's x rotation and vertical offset every frame, and
			// func_78087_a overwrites its y rotation.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -15.0F, -14.0F);
			devastating.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 52, -7.0F, -4.0F, -9.0F, 14, 2, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 17, -6.0F, -5.0F, -8.0F, 12, 10, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 36, -2.0F, -1.0F, -9.0F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 72, 78, -5.0F, -8.0F, -8.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 80, 4.0F, -8.0F, -8.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 55, 13, 2.0F, -7.0F, -8.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 47, -0.5F, -8.0F, -8.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 55, 13, -3.0F, -7.0F, -8.0F, 1, 2, 1, 0.0F, false));

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 11.0F, 17.0F);
			head.func_78792_a(head_r1);
			// Fixed tilt of 0.3927 rad, about 22.5 degrees, that stays in place because nothing
			// later writes head_r1.
			setRotationAngle(head_r1, 0.3927F, 0.0F, 0.0F);
			head_r1.field_78804_l.add(new ModelBox(head_r1, 40, 0, -7.0F, -15.6173F, -21.0761F, 14, 2, 10, 0.0F, false));

			horns = new ModelRenderer(this);
			horns.func_78793_a(0.0F, 11.0F, 17.0F);
			head.func_78792_a(horns);


			horn_up = new ModelRenderer(this);
			horn_up.func_78793_a(0.0F, -12.0F, -5.0F);
			horns.func_78792_a(horn_up);
			setRotationAngle(horn_up, 0.48F, 0.0F, 0.0F);
			horn_up.field_78804_l.add(new ModelBox(horn_up, 39, 25, -5.0F, -12.0F, -22.0F, 2, 4, 2, 0.0F, false));
			horn_up.field_78804_l.add(new ModelBox(horn_up, 39, 25, 3.0F, -12.0F, -22.0F, 2, 4, 2, 0.0F, false));

			horn_low = new ModelRenderer(this);
			horn_low.func_78793_a(1.0F, -9.0F, -2.0F);
			horns.func_78792_a(horn_low);
			setRotationAngle(horn_low, 0.8727F, 0.0F, 0.0F);
			horn_low.field_78804_l.add(new ModelBox(horn_low, 39, 25, -6.0F, -20.0F, -17.0F, 2, 4, 2, 0.0F, false));
			horn_low.field_78804_l.add(new ModelBox(horn_low, 39, 25, 2.0F, -20.0F, -17.0F, 2, 4, 2, 0.0F, false));

			horn_armor = new ModelRenderer(this);
			horn_armor.func_78793_a(-2.0F, -1.0F, -2.0F);
			horns.func_78792_a(horn_armor);
			setRotationAngle(horn_armor, 0.6981F, 0.0F, 0.0F);
			horn_armor.field_78804_l.add(new ModelBox(horn_armor, 0, 47, 4.0F, -23.2598F, -15.5398F, 4, 1, 3, 0.0F, false));
			horn_armor.field_78804_l.add(new ModelBox(horn_armor, 0, 47, -4.0F, -23.2598F, -15.5398F, 4, 1, 3, 0.0F, false));

			ear_left = new ModelRenderer(this);
			ear_left.func_78793_a(6.0F, -2.0F, -4.0F);
			head.func_78792_a(ear_left);
			// The starting tilt of plus or minus 0.1745 rad only lasts until the first frame, when
			// func_78086_a replaces each ear's z rotation with the ear animation value, negated on
			// the left.
			setRotationAngle(ear_left, 0.0F, 0.0F, -0.1745F);
			ear_left.field_78804_l.add(new ModelBox(ear_left, 0, 0, -1.5265F, 1.6843F, -2.0F, 3, 1, 4, 0.0F, false));
			ear_left.field_78804_l.add(new ModelBox(ear_left, 37, 72, -0.4345F, -0.1811F, -1.0F, 1, 5, 2, 0.0F, false));

			ear_right = new ModelRenderer(this);
			ear_right.func_78793_a(-6.0F, -2.0F, -4.0F);
			head.func_78792_a(ear_right);
			setRotationAngle(ear_right, 0.0F, 0.0F, 0.1745F);
			ear_right.field_78804_l.add(new ModelBox(ear_right, 37, 64, -0.7219F, 0.0313F, -1.0F, 1, 5, 2, 0.0F, false));
			ear_right.field_78804_l.add(new ModelBox(ear_right, 0, 0, -1.8F, 2.0F, -2.0F, 3, 1, 4, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(1.0F, -1.0F, 2.0F);
			head.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, -0.3054F);
			bone10.field_78804_l.add(new ModelBox(bone10, 62, 78, -6.0F, -9.0F, -4.0F, 1, 4, 1, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 30, 47, -6.0F, -8.0F, -6.0F, 1, 3, 1, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 62, 78, -6.0F, -9.0F, -9.0F, 1, 4, 1, 0.0F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(10.0F, 2.0F, 2.0F);
			head.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 0.0F, 0.2618F);
			bone13.field_78804_l.add(new ModelBox(bone13, 62, 78, -6.0F, -9.0F, -4.0F, 1, 4, 1, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 72, 78, -6.0F, -8.0F, -6.0F, 1, 3, 1, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 62, 78, -6.0F, -9.0F, -9.0F, 1, 4, 1, 0.0F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-4.0F, -5.0F, -5.0F);
			head.func_78792_a(bone14);
			setRotationAngle(bone14, 0.3054F, 0.0F, 0.0F);


			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(5.0F, -5.0F, -5.0F);
			head.func_78792_a(bone15);
			setRotationAngle(bone15, 0.3054F, 0.0F, 0.0F);


			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-1.0F, -5.0F, -5.0F);
			head.func_78792_a(bone16);
			setRotationAngle(bone16, 0.3054F, 0.0F, 0.0F);


			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(2.0F, -5.0F, -5.0F);
			head.func_78792_a(bone17);
			setRotationAngle(bone17, 0.3054F, 0.0F, 0.0F);


			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(1.0F, -1.0F, -1.0F);
			head.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.3054F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -15.0F, -15.0F);
			devastating.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -4.0F, 10.0F, 12, 9, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 40, -7.0F, -5.0F, 3.0F, 14, 11, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 64, -8.0F, -6.0F, 6.0F, 16, 11, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 64, -8.0F, -6.0F, 19.0F, 16, 11, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -7.0F, -5.0F, 14.0F, 14, 11, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 61, -8.0F, -6.0F, 0.0F, 16, 13, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			devastating.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation fields at once. The constructor uses it for fixed angles, and
		 * the per-frame methods may later overwrite them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Later branches win: charge overrides everything and returns, then attack, then focus,
		 * and the default follows the entity's pitch. The cast means this model only works with
		 * EntityCustom.
		 */
		@Override
		public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
		{
			EntityCustom deva = (EntityCustom) entity;
			ear_left.field_78808_h = -deva.getEarAnimation().getValue(partialTicks);
			ear_right.field_78808_h = deva.getEarAnimation().getValue(partialTicks);
			// Outside the windup, the head tilts 0.3 rad minus the attack value, the body offset
			// is cleared and three legs swing; leg_right is swung in func_78087_a instead.
			if (!deva.isCharge())
			{
				head.field_78795_f = 0.3f - deva.getAttackAnimation().getValue(partialTicks);
				body.field_82908_p = 0;
				// Adding π puts the front left leg half a cycle from leg_right, which uses the
				// same 0.6662 factor. The back legs use factor 1.0 with opposite signs, so they
				// also alternate.
				leg_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				leg_left_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
				leg_right_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			}
			if (!deva.isFocus() && !deva.isCharge())
			{
				head.field_82908_p = 0;
				// 57.295776 is 180/π, so dividing turns field_70125_A from degrees into radians.
				head.field_78795_f = deva.field_70125_A / 57.295776F;
			}

			// During the windup, the back legs share charge animation 1, the front left leg
			// follows animation 2, and body and head are shifted together by animation 0.
			if (deva.isCharge())
			{
				head.field_78795_f = 0.3f - deva.getAttackAnimation().getValue(partialTicks);
				leg_left_back.field_78795_f = deva.getChargeAnimation()[1].getValue(partialTicks);
				leg_right_back.field_78795_f = deva.getChargeAnimation()[1].getValue(partialTicks);
				leg_left.field_78795_f = deva.getChargeAnimation()[2].getValue(partialTicks);
				body.field_82908_p = deva.getChargeAnimation()[0].getValue(partialTicks);
				head.field_82908_p = deva.getChargeAnimation()[0].getValue(partialTicks);
				return;
			}

			// Returning here keeps the focus branch from overriding the attack tilt.
			if (deva.onAttack())
			{
				head.field_78795_f = 0.3f - deva.getAttackAnimation().getValue(partialTicks);
				return;
			}

			if (deva.isFocus())
			{
				head.field_78795_f = deva.getFocusAnimation().getValue(partialTicks);
			}
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
		{
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Uses the same cosine as leg_left without its π offset, so the front legs alternate.
			// The yaw is converted from degrees to radians as the pitch is above.
			leg_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			head.field_78796_g = netHeadYaw / 57.295776F;
		}
	}
}
