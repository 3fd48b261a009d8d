/*
 * Registers a monster-type golem mob and supplies its entity, client renderer and model.
 * initElements queues an entity entry with an id and a spawn egg, init adds natural spawns in two
 * mod biomes, and preInit on the client binds a RenderLiving that draws ModelMiniAquarGolem with
 * one texture. The entity keeps a short attack counter that the model reads to swing both arms. A
 * melee hit sets the counter to 10 and sends status byte 1, which sets the same counter on the
 * client, and each func_70636_d call counts it back down to 0.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.CustomAquar;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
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
public class EntityAquarGolem extends ElementsIluminitemodMod.ModElement {
	/**
	 * Numeric id given to the entity entry in initElements, alongside the iluminitemod:aquargolem
	 * resource name.
	 */
	public static final int ENTITYID = 160;
	public static final int ENTITYID_RANGED = 161;

	public EntityAquarGolem(ElementsIluminitemodMod instance) {
		super(instance, 520);
	}

	@Override
	public void initElements() {
		// The entry is handed over as a lambda, so it is built only when the list is consumed.
		// tracker(64, 3, true) gives the tracking range, the update interval and velocity updates,
		// and the two negative ints are the egg's colours.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("iluminitemod", "aquargolem"), ENTITYID).name("aquargolem")
						.tracker(64, 3, true).egg(-16764109, -16777165).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched from the registry by its iluminitemod name, and the array holds
		// whatever the two lookups return.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:lightbiome")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesslightbiome"))
		};
		// Spawn weight 80 with groups of 1 to 4 in the monster category, limited to the two biomes
		// above.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: the factory builds a fresh ModelMiniAquarGolem with a 0.5 shadow size for
		// each render manager, and the anonymous subclass returns the same texture for every
		// entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
				new RenderLiving(renderManager, new ModelMiniAquarGolem(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("iluminitemod:textures/aquargolem.png");
					}
				});
	}

	/**
	 * Adds one melee attack task and player targeting on top of CustomAquar.EntityAquar, plus a
	 * 10-tick attack counter that drives the arm animation in ModelMiniAquarGolem.
	 */
	public static class EntityCustom extends CustomAquar.EntityAquar {
		/**
		 * Ticks left in the current arm swing, 0 when idle and at most 10. func_70652_k sets it on
		 * the attacking side and func_70103_a sets it when status byte 1 arrives.
		 */
		private int attackTime;
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.7f, 1.7f);
			this.field_70728_aV = 7;
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base class tasks are kept, and both new entries use priority
			// 1.
			super.func_184651_r();
			// Moves toward the target at speed 0.5, and true is the long-memory option of
			// EntityAIAttackMelee.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.5, true));
			// Only EntityPlayerMP instances are chosen as targets, with a line-of-sight check and
			// no nearby-only limit.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first, and these five calls then overwrite the
			// base values of attributes that must already exist on the entity.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The counter is set before super resolves the hit, so the swing shows even if super
			// reports a miss. Byte 1 tells clients to start the same 10-tick swing.
			attackTime = 10;
			this.field_70170_p.func_72960_a(this, (byte)1);
			return super.func_70652_k(entityIn);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Counts down once per call and stops at 0, so a swing set to 10 lasts 10 calls.
			if (attackTime > 0) {attackTime--;}
		}

		@SideOnly(Side.CLIENT)
		public int getAttackTime() {
			return this.attackTime;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_70103_a(byte id) {
			// Only status 1 is handled here; any other id goes to super so its own handling is
			// kept.
			if (id == 1) {
				attackTime = 10;
			} else {super.func_70103_a(id);}
		}
	}

	/**
	 * Blocky biped on a 64 by 32 texture: a head carrying a thin HeadBox plate, a body with two
	 * flat BodyBox plates on either side of it in z, two arms and two legs. func_78086_a reads the
	 * entity's attack counter, poses the arms and stores onAttack, which func_78087_a later reads.
	 */
	public static class ModelMiniAquarGolem extends ModelBase {
		ModelRenderer HeadBox;
		ModelRenderer BodyBoxA;
		ModelRenderer BodyBoxB;
		ModelRenderer head;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer leftleg;
		/**
		 * Set by func_78086_a from the last counter it read, so that func_78087_a's fixed arm pose
		 * doesn't override a running swing.
		 */
		private boolean onAttack;

		public ModelMiniAquarGolem(){
			this(0.0f);
		}
		/**
		 * Every part gets the same mirror flag and zero rotation. scale inflates each box
		 * uniformly, and the no-arg constructor passes 0.
		 */
		public ModelMiniAquarGolem(float scale) {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.HeadBox = new ModelRenderer(this, 5, 3);
			this.HeadBox.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 1, 6, scale);
			this.HeadBox.func_78793_a(0.0F, -9.0F, -1.0F);
			this.HeadBox.func_78787_b(64, 32);
			this.HeadBox.field_78809_i = true;
			setRotation(this.HeadBox, 0.0F, 0.0F, 0.0F);
			// BodyBoxA and BodyBoxB share texture offset 20,21 and size 6x10x1, and differ only in
			// z position, 2 versus -3.
			this.BodyBoxA = new ModelRenderer(this, 20, 21);
			this.BodyBoxA.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 1, scale);
			this.BodyBoxA.func_78793_a(-3.0F, 1.0F, 2.0F);
			this.BodyBoxA.func_78787_b(64, 32);
			this.BodyBoxA.field_78809_i = true;
			setRotation(this.BodyBoxA, 0.0F, 0.0F, 0.0F);
			this.BodyBoxB = new ModelRenderer(this, 20, 21);
			this.BodyBoxB.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 1, scale);
			this.BodyBoxB.func_78793_a(-3.0F, 1.0F, -3.0F);
			this.BodyBoxB.func_78787_b(64, 32);
			this.BodyBoxB.field_78809_i = true;
			setRotation(this.BodyBoxB, 0.0F, 0.0F, 0.0F);
			this.head = new ModelRenderer(this, 0, 0);
			this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
			this.head.func_78793_a(0.0F, 0.0F, -1.0F);
			this.head.func_78787_b(64, 32);
			this.head.field_78809_i = true;
			setRotation(this.head, 0.0F, 0.0F, 0.0F);
			// HeadBox becomes a child of head, so it follows head's rotation and is drawn through
			// head rather than on its own in func_78088_a.
			head.func_78792_a(this.HeadBox);
			this.body = new ModelRenderer(this, 16, 16);
			this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
			this.body.func_78793_a(0.0F, 0.0F, 0.0F);
			this.body.func_78787_b(64, 32);
			this.body.field_78809_i = true;
			setRotation(this.body, 0.0F, 0.0F, 0.0F);
			this.rightarm = new ModelRenderer(this, 44, 14);
			this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 14, 4, scale);
			this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.rightarm.func_78787_b(64, 32);
			this.rightarm.field_78809_i = true;
			setRotation(this.rightarm, 0.0F, 0.0F, 0.0F);
			this.leftarm = new ModelRenderer(this, 44, 14);
			this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 14, 4, scale);
			this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
			this.leftarm.func_78787_b(64, 32);
			this.leftarm.field_78809_i = true;
			setRotation(this.leftarm, 0.0F, 0.0F, 0.0F);
			this.rightleg = new ModelRenderer(this, 0, 16);
			this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
			this.rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.rightleg.func_78787_b(64, 32);
			this.rightleg.field_78809_i = true;
			setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
			this.leftleg = new ModelRenderer(this, 0, 16);
			this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
			this.leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
			this.leftleg.func_78787_b(64, 32);
			this.leftleg.field_78809_i = true;
			setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								 float scale) {
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// The paired GlStateManager calls at the start and end keep the 0.36 shift from
			// leaking into later rendering.
			GlStateManager.func_179094_E();
			// When field_78093_q is set the whole model shifts 0.36 along y, matching the bent-leg
			// pose set in func_78087_a.
			if (this.field_78093_q) {
				GlStateManager.func_179109_b(0.0F, 0.36F, 0.0F);
			}
			this.BodyBoxA.func_78785_a(scale);
			this.BodyBoxB.func_78785_a(scale);
			this.head.func_78785_a(scale);
			this.body.func_78785_a(scale);
			this.rightarm.func_78785_a(scale);
			this.leftarm.func_78785_a(scale);
			this.rightleg.func_78785_a(scale);
			this.leftleg.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
								 Entity e) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, e);
			// With field_78093_q set, both legs pitch to -0.45π (-1.4137167) and splay by ±π/10 in
			// yaw and ±π/40 in roll. The arms are fixed at -1.2 only when no attack swing is
			// running.
			if (this.field_78093_q) {
				if (!onAttack) {
					leftarm.field_78795_f = -1.2f;
					rightarm.field_78795_f = -1.2f;
				}
				rightleg.field_78795_f = -1.4137167f;
				rightleg.field_78796_g = 0.31415927F;
				rightleg.field_78808_h = 0.07853982F;
				leftleg.field_78795_f = -1.4137167f;
				leftleg.field_78796_g = -0.31415927f;
				leftleg.field_78808_h = -0.07853982f;
			} else {
				// Dividing by 57.295776, the number of degrees per radian, turns yaw and pitch
				// from degrees into radians.
				this.head.field_78796_g = netHeadYaw / 57.295776f;
				this.head.field_78795_f = headPitch / 57.295776f;
				// The legs use the same wave with opposite signs, so one swings forward while the
				// other swings back; a limbSwingAmount of 0 leaves both at 0.
				this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
				this.rightleg.field_78796_g = 0.0F;
				this.rightleg.field_78808_h = 0.0F;
				this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
				this.leftleg.field_78796_g = 0.0F;
				this.leftleg.field_78808_h = 0.0F;
			}
		}

		@Override
		public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime){
			// The cast assumes this model renders only EntityCustom, since any other living entity
			// throws ClassCastException here.
			EntityCustom entity = (EntityCustom) entitylivingbaseIn;
			double i = entity.getAttackTime();
			if (i > 0) {
				// The counter runs from 10 down to 1, so with partialTickTime in [0, 1) the wave
				// input stays in (0, 10]. Input 10 gives triangleWave = 1 and an angle of -0.5;
				// input 5 gives triangleWave = -1 and an angle of -3.5; input 1 gives
				// triangleWave = 0.6 and an angle of -1.1.
				leftarm.field_78795_f = -2f + 1.5f * triangleWave((float) i - partialTickTime, 10f);
				// Both arms get the same angle, so they swing together.
				rightarm.field_78795_f = -2f + 1.5f * triangleWave((float) i - partialTickTime, 10f);
			}
			else {
				// Walking swing: the right arm's wave is offset by π so the arms move in opposite
				// phase, scaled by limbSwingAmount.
				this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
				this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
			}
			// Stored after the arms are posed so that func_78087_a can skip its fixed arm angles
			// during a swing.
			onAttack = (i > 0);
		}

		// Triangle wave in [-1, 1] with the given period
		private float triangleWave(float time, float period) {
			// Worked example with period = 10: 10 gives (|0 - 5| - 2.5) / 2.5 = 1, and 5 gives (0 -
			// 2.5) / 2.5 = -1.
			return ((Math.abs(time % period - period * 0.5F)) - period * 0.25F) / (period * 0.25F);
		}
	}
}
