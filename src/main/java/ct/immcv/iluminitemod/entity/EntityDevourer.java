/*
 * Registers a hostile mob entity and, on the client, a renderer that draws it with a hand-built
 * box model. initElements queues a supplier for the entity entry, preInit binds EntityCustom to a
 * renderer built around Modeldevourer, and EntityCustom supplies the mob's AI tasks, attribute
 * values, sounds and a per-update hook. That hook packs the entity, its world and its truncated
 * block coordinates into a map handed to ProcedureEntitySpecialUpdate. The model builds its part
 * tree once in its constructor, then re-poses the limbs and head on each animation call before
 * drawing.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.procedure.ProcedureEntitySpecialUpdate;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Tag annotation marks this element for the mod's element collection; the number 682 passed to
 * super is handed on unchanged to the element base class.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class EntityDevourer extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 211;
	public static final int ENTITYID_RANGED = 212;

	public EntityDevourer(ElementsIluminitemodMod instance) {
		super(instance, 682);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the entry is only built when the entities list is consumed,
		// not when initElements runs. The entry uses the registry name "hunter" under the
		// "iluminitemod" domain with id ENTITYID (211), tracker values 64, 3 and true, and two
		// colour integers for the spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "hunter"), ENTITYID).name("hunter").tracker(64, 3, true)
				.egg(-3374517, -1).build());
	}

	/**
	 * Client-only, because it touches rendering classes that exist only on the client side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// A factory lambda is registered rather than a renderer instance, so a fresh renderer and
		// a fresh Modeldevourer are made for whatever render manager calls it; the third
		// constructor argument 0.5f is passed straight to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving<EntityCustom>(renderManager, new EntityDevourer.Modeldevourer(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("iluminitemod:textures/devourer_texture.png");
				}
			};
		});
	}
	
	/**
	 * The mob type itself: the model and renderer above are bound to this class, and every
	 * instance is set up identically by its constructor.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * The five calls after super(world) run for every instance with constant arguments, so any
		 * change here applies to all spawned copies alike.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.6f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new EntityAINearestAttackableTarget(this, EntityCentinel.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityHive.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntitySoulsEaters.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySoulsRavager.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityAniquilator.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityDevastating.EntityCustom.class, true, false));
			// Melee attack sits on the movement list at priority 7, above the watch, follow,
			// wander, idle-look and swimming tasks, so chasing a chosen target takes precedence
			// over them.
			this.field_70714_bg.func_75776_a(7, new EntityAIAttackMelee(this, 0.6, true));
			// Retaliation against whoever hurt the mob ranks below all six class-based target
			// selectors on the target list.
			this.field_70715_bh.func_75776_a(8, new EntityAIHurtByTarget(this, true));
			// The six watch tasks cover the same six classes as the target selectors, each with a
			// range of 30.
			this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntitySoulsEaters.EntityCustom.class, 30));
			this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityAniquilator.EntityCustom.class, 30));
			this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this, EntityDevastating.EntityCustom.class, 30));
			this.field_70714_bg.func_75776_a(12, new EntityAIWatchClosest(this, EntityHive.EntityCustom.class, 30));
			this.field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityCentinel.EntityCustom.class, 30));
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntitySoulsRavager.EntityCustom.class, 30));
			// Follow and wander both use speed 0.5, below the 0.6 given to the melee attack task.
			this.field_70714_bg.func_75776_a(15, new EntityAIFollow(this, 0.5, 10, 5));
			this.field_70714_bg.func_75776_a(16, new EntityAIWander(this, 0.5));
			this.field_70714_bg.func_75776_a(17, new EntityAILookIdle(this));
			// Swimming has the lowest priority number-wise (18), so it runs only when no higher
			// task claims the same control slots.
			this.field_70714_bg.func_75776_a(18, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("iluminitemod:hurt_type.dark_entity.mod"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("iluminitemod:death_type.dark_entity.mod"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int casts truncate toward zero, not floor: a position of -2.7 gives -2, while
			// 2.7 gives 2, so negative coordinates land one block off from a floored value.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			ProcedureEntitySpecialUpdate.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(13);
		}
	}
	
	/**
	 * Box model whose parts are created and parented once in the constructor; func_78087_a
	 * re-poses the limbs and head and func_78088_a draws the top-level parts.
	 */
	public static class Modeldevourer extends ModelBase {
		/**
		 * Root of the torso tree: head and body hang from it, and helmet, ears and ear hang from
		 * head. The arms and legs are not attached to it and are drawn separately.
		 */
		private final ModelRenderer hunter;
		private final ModelRenderer head;
		private final ModelRenderer helmet;
		private final ModelRenderer ears;
		private final ModelRenderer ear;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer bone2;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone3;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		/**
		 * Texture size is 64 by 64; every box below picks its texture region by the first two
		 * integer arguments of ModelBox, and several boxes reuse the same region.
		 */
		public Modeldevourer() {
			field_78090_t = 64;
			field_78089_u = 64;

			hunter = new ModelRenderer(this);
			// The root sits at (0, 24, 1) and is turned by -1.5708 (a quarter turn, -π/2) about
			// its second axis; because only head and body are its children, that turn does not
			// reach the arms or legs.
			hunter.func_78793_a(0.0F, 24.0F, 1.0F);
			setRotationAngle(hunter, 0.0F, -1.5708F, 0.0F);

			head = new ModelRenderer(this);
			// Head and body both sit at (-1, -20, 0) relative to the root, so they share one
			// pivot.
			head.func_78793_a(-1.0F, -20.0F, 0.0F);
			hunter.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 10, -3.0F, -5.0F, -3.0F, 6, 4, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 19, 45, -1.0F, -1.0F, -1.0F, 2, 1, 2, 0.0F, false));

			helmet = new ModelRenderer(this);
			// The helmet pivot (1, 20, -1) cancels most of the head offset: (-1, -20, 0) plus (1,
			// 20, -1) is (0, 0, -1) from the root. That is why its boxes use large negative y
			// values such as -28 to -27 to reach the top of the head.
			helmet.func_78793_a(1.0F, 20.0F, -1.0F);
			head.func_78792_a(helmet);
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -5.0F, -28.0F, -3.0F, 8, 1, 8, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 50, 19, -5.0F, -23.0F, 3.0F, 1, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 50, 0, -4.0F, -25.0F, 4.0F, 1, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 34, 23, -4.0F, -27.0F, 4.0F, 7, 2, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 20, 20, -5.0F, -25.0F, 4.0F, 1, 3, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 12, 47, -4.0F, -25.0F, -3.0F, 1, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 50, 16, -5.0F, -23.0F, -2.0F, 1, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 8, 20, -5.0F, -25.0F, -3.0F, 1, 3, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 11, -4.0F, -27.0F, -3.0F, 7, 2, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 10, 35, -2.0F, -25.0F, -3.0F, 5, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 21, 43, -2.0F, -25.0F, 4.0F, 5, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 34, 38, 1.0F, -23.0F, -3.0F, 2, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 46, 33, 0.0F, -24.0F, 4.0F, 3, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 34, 28, 0.0F, -24.0F, -3.0F, 3, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 49, 22, 1.0F, -23.0F, 4.0F, 2, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 36, 36, -5.0F, -25.0F, -1.0F, 1, 1, 4, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 18, 1, -5.0F, -27.0F, -3.0F, 1, 2, 8, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 24, 13, 2.0F, -21.0F, 0.0F, 1, 1, 2, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 20, 2.0F, -26.0F, -2.0F, 1, 4, 6, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 20, 2.0F, -27.0F, -2.0F, 1, 1, 6, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 28, 38, 2.0F, -22.0F, -1.0F, 1, 1, 4, 0.0F, false));

			ears = new ModelRenderer(this);
			// Like the helmet, ears are offset (1, 20, 0) from the head, which places their pivot
			// back at the root's origin.
			ears.func_78793_a(1.0F, 20.0F, 0.0F);
			head.func_78792_a(ears);
			setRotationAngle(ears, 0.4363F, 0.0F, 0.0F);
			ears.field_78804_l.add(new ModelBox(ears, 24, 33, -2.0F, -20.0F, 12.0F, 2, 3, 1, 0.0F, false));

			ear = new ModelRenderer(this);
			ear.func_78793_a(0.0F, 0.0F, 0.0F);
			ears.func_78792_a(ear);
			// Child rotations stack on the parent's: ears tilt by 0.4363 and ear by -0.8727 on the
			// same axis, so ear ends up near -0.4364 relative to the head, the mirror of ears.
			setRotationAngle(ear, -0.8727F, 0.0F, 0.0F);
			ear.field_78804_l.add(new ModelBox(ear, 0, 10, -2.0F, -20.0F, -13.0F, 2, 3, 1, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(-1.0F, -20.0F, 0.0F);
			hunter.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 20, -2.0F, 9.0F, -1.0F, 1, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 33, -2.0F, 3.0F, -2.0F, 1, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 27, -2.0F, 1.0F, -3.0F, 1, 2, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 51, -2.0F, 8.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 31, 51, -2.0F, 4.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 50, -2.0F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 7, 51, -2.0F, 9.0F, 1.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 51, -2.0F, 8.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 51, -2.0F, 4.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 5, 1.0F, 9.0F, -1.0F, 1, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 31, 1.0F, 3.0F, -2.0F, 1, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 10, 1.0F, 1.0F, -3.0F, 1, 2, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 50, 1.0F, 8.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 38, 1.0F, 4.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 44, 2.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 33, 2.0F, 1.0F, 2.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 16, -3.0F, 1.0F, 2.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 5, -3.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, 1.0F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 18, 1.0F, 9.0F, 1.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 24, 1.0F, 4.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 0, 1.0F, 8.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 18, -1.0F, 1.0F, -3.0F, 2, 9, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 26, -3.0F, 0.0F, 2.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 14, -3.0F, 0.0F, -3.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 54, -2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F, false));

			left_arm = new ModelRenderer(this);
			// The arms and legs are top-level parts with their own pivots; func_78087_a overwrites
			// their first angle on every call, so no angle is set for them here.
			left_arm.func_78793_a(4.0F, 6.0F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 9, 56, -1.0F, -2.0F, -2.0F, 1, 4, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 10, 37, 0.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 39, 46, 0.0F, 8.0F, -1.0F, 2, 2, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 18, -1.0F, 3.0F, -2.0F, 4, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 0, -1.0F, 7.0F, -2.0F, 4, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 0.0F, 4.0F, -1.0F, 2, 3, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 43, 2, 2.0F, 5.0F, -2.0F, 1, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 52, 45, 0.0F, -1.0F, -2.0F, 2, 1, 4, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, 18.0F, 5.0F);
			left_arm.func_78792_a(bone2);
			// bone2 is tilted -0.4363 about its third axis and bone3 by +0.4363, mirroring each
			// other; as children they swing along with their arm.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			bone2.field_78804_l.add(new ModelBox(bone2, 54, 49, 8.0F, -19.0F, -7.0F, 1, 3, 4, 0.0F, false));

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 31, 44, -2.0F, 4.0F, -1.0F, 2, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 30, -3.0F, 7.0F, -2.0F, 4, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 6, -3.0F, 3.0F, -2.0F, 4, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 12, -2.0F, 8.0F, -1.0F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 44, -2.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 56, 0.0F, -2.0F, -2.0F, 1, 4, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 59, -2.0F, -1.0F, -2.0F, 2, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 43, 1, -3.0F, 5.0F, -2.0F, 1, 1, 4, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 18.0F, -5.0F);
			right_arm.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.4363F);
			bone3.field_78804_l.add(new ModelBox(bone3, 34, 57, -11.0F, -18.0F, 3.0F, 1, 3, 4, 0.0F, false));

			right_leg = new ModelRenderer(this);
			// The legs pivot at y 14, at x -2 and 2, which is where their swing in func_78087_a is
			// applied.
			right_leg.func_78793_a(-2.0F, 14.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 50, -1.0F, 9.0F, -2.0F, 2, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 45, 48, -1.0F, 8.0F, -1.0F, 2, 2, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 48, 8, -1.0F, 4.0F, 0.0F, 2, 2, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 33, 48, 0.0F, 6.0F, 0.0F, 1, 1, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 25, 45, 0.0F, 2.0F, -1.0F, 1, 1, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 6, 30, -1.0F, 3.0F, -1.0F, 2, 1, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 49, -1.0F, 7.0F, 0.0F, 2, 1, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 48, 24, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 0, -2.0F, 6.0F, -1.0F, 2, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 0, -2.0F, 2.0F, -2.0F, 2, 1, 4, 0.0F, false));

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 14.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 50, -1.0F, 9.0F, -2.0F, 2, 1, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 25, 47, -1.0F, 8.0F, -1.0F, 2, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 6, 47, -1.0F, 4.0F, 0.0F, 2, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 47, 39, -1.0F, 7.0F, 0.0F, 2, 1, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 48, 42, -1.0F, 6.0F, 0.0F, 1, 1, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 46, 44, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 17, 0.0F, 2.0F, -2.0F, 2, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 17, 0.0F, 6.0F, -1.0F, 2, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 48, 8, -1.0F, 2.0F, -1.0F, 1, 1, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 5, -1.0F, 3.0F, -1.0F, 2, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179094_E();
			if (this.field_78093_q)
				GlStateManager.func_179109_b(0F, 0.26F, 0F);
			hunter.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three angle fields directly. The constructor uses it for the fixed angles of
		 * hunter, ears, ear, bone2 and bone3, which func_78087_a never changes later.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			if (this.field_78093_q) {
				// Fixed pose: both arms at -0.8, legs at -1.4137167 (about -81 degrees) and
				// splayed outward by ±0.31415927 (π/10) and ±0.07853982 (π/40) with opposite signs
				// per leg.
				this.right_arm.field_78795_f = -0.8F;
				this.left_arm.field_78795_f = -0.8F;
				this.right_leg.field_78795_f = -1.4137167F;
				this.right_leg.field_78796_g = 0.31415927F;
				this.right_leg.field_78808_h = 0.07853982F;
				this.left_leg.field_78795_f = -1.4137167F;
				this.left_leg.field_78796_g = -0.31415927F;
				this.left_leg.field_78808_h = -0.07853982F;
			} else {
				// Adding π puts the right arm half a cycle behind the left. With limbSwing 0 and
				// limbSwingAmount 1, the right arm gets cos(π) = -1 and the left cos(0) = 1, so
				// they swing in opposition.
				this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				// Dividing by 57.295776 (degrees per radian) turns the degree inputs into radians:
				// a yaw of 90 gives about 1.5708.
				this.head.field_78796_g = netHeadYaw / 57.295776F;
				this.head.field_78795_f = headPitch / 57.295776F;
				// The legs swing at frequency 1.0 rather than 0.6662, with opposite signs. With
				// limbSwing 0 and limbSwingAmount 0.5, the left leg gets -0.5 and the right leg
				// 0.5. The other two leg angles are zeroed here so that the splay from the fixed
				// pose does not linger.
				this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				this.left_leg.field_78796_g = 0.0F;
				this.left_leg.field_78808_h = 0.0F;
				this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				this.right_leg.field_78796_g = 0.0F;
				this.right_leg.field_78808_h = 0.0F;
			}
		}
	}
}
