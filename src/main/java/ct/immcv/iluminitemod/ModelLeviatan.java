/*
 * Builds a jointed model for EntityLeviatanOfDarkness.EntityCustom and poses and draws it each
 * frame. The constructor assembles a fixed hierarchy of ModelRenderer parts under one root,
 * entity: a head, a body with skirt rods, spiked arms, legs, and two wing groups built from fans
 * of seven rods. func_78086_a reads the entity's upper and lower animation values and its attack
 * time, turns the wing pivots, swings the arms and records onAttack. func_78087_a then poses the
 * legs, the skirt and, outside an attack, the arms, choosing between a fixed pose and a walking
 * pose by the inherited flag field_78093_q. func_78088_a checks the same flag to decide how the
 * parts are drawn, and part angles persist on the ModelRenderer fields between frames.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.entity.EntityLeviatanOfDarkness;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

/**
 * The outer element does nothing but register itself; all model state and behaviour live in the
 * nested Model class.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class ModelLeviatan extends ElementsIluminitemodMod.ModElement {

	/**
	 * Passes the mod instance and the integer 2314 straight to the ModElement constructor and does
	 * no other work.
	 */
	public ModelLeviatan(ElementsIluminitemodMod instance) {
		super(instance, 2314);
	}

	/**
	 * Holds every part as a final field, so the tree of parts is fixed once the constructor
	 * finishes and only angle fields change afterwards. The single mutable field is onAttack,
	 * which carries one frame's attack state from func_78086_a to func_78087_a.
	 */
	public static class Model extends ModelBase {
		/**
		 * Root part that each top-level piece is handed to through func_78792_a. Its name matches
		 * the Entity parameter of func_78088_a, so inside that method the field must be reached as
		 * this.entity.
		 */
		private final ModelRenderer entity;
		private final ModelRenderer wings_up;
		private final ModelRenderer wings_body_right;
		private final ModelRenderer wings_b1_right;
		private final ModelRenderer wings_b1_right_r1;
		private final ModelRenderer wings_b1_right_r2;
		private final ModelRenderer wings_b1_right_r3;
		private final ModelRenderer wings_b1_right_r4;
		private final ModelRenderer wings_b1_right_r5;
		private final ModelRenderer wings_b1_right_r6;
		private final ModelRenderer wings_b1_right_r7;
		private final ModelRenderer wings_b2_right;
		private final ModelRenderer wings_b2_right_r1;
		private final ModelRenderer wings_b2_right_r2;
		private final ModelRenderer wings_b2_right_r3;
		private final ModelRenderer wings_b2_right_r4;
		private final ModelRenderer wings_b2_right_r5;
		private final ModelRenderer wings_b2_right_r6;
		private final ModelRenderer wings_b2_right_r7;
		private final ModelRenderer wings_body_left;
		private final ModelRenderer wings_b1_left;
		private final ModelRenderer wings_b1_left_r1;
		private final ModelRenderer wings_b1_left_r2;
		private final ModelRenderer wings_b1_left_r3;
		private final ModelRenderer wings_b1_left_r4;
		private final ModelRenderer wings_b1_left_r5;
		private final ModelRenderer wings_b1_left_r6;
		private final ModelRenderer wings_b1_left_r7;
		private final ModelRenderer wings_b2_left;
		private final ModelRenderer wings_b2_left_r1;
		private final ModelRenderer wings_b2_left_r2;
		private final ModelRenderer wings_b2_left_r3;
		private final ModelRenderer wings_b2_left_r4;
		private final ModelRenderer wings_b2_left_r5;
		private final ModelRenderer wings_b2_left_r6;
		private final ModelRenderer wings_b2_left_r7;
		private final ModelRenderer wings_fdown;
		private final ModelRenderer wings_down;
		private final ModelRenderer WDPointRight;
		private final ModelRenderer wings_down_right;
		private final ModelRenderer wings_down_right_r1;
		private final ModelRenderer wings_down_right_r2;
		private final ModelRenderer wings_down_right_r3;
		private final ModelRenderer wings_down_right_r4;
		private final ModelRenderer wings_down_right_r5;
		private final ModelRenderer wings_down_right_r6;
		private final ModelRenderer wings_down_right_r7;
		private final ModelRenderer WDPointLeft;
		private final ModelRenderer wings_donw_left;
		private final ModelRenderer wings_down_left_aux;
		private final ModelRenderer wings_down_left_aux_r1;
		private final ModelRenderer wings_down_left_aux_r2;
		private final ModelRenderer wings_down_left_aux_r3;
		private final ModelRenderer wings_down_left_aux_r4;
		private final ModelRenderer wings_down_left_aux_r5;
		private final ModelRenderer wings_down_left_aux_r6;
		private final ModelRenderer wings_down_left_aux_r7;
		private final ModelRenderer body;
		private final ModelRenderer bone_skirt;
		private final ModelRenderer bone_skirt_back;
		private final ModelRenderer bone_skirt_front;
		private final ModelRenderer bone_skirt_right;
		private final ModelRenderer bone_skirt_right_r1;
		private final ModelRenderer bone_skirt_right_r2;
		private final ModelRenderer bone_skirt_left;
		private final ModelRenderer bone_skirt_left_r1;
		private final ModelRenderer bone_skirt_left_r2;
		private final ModelRenderer right_arm;
		private final ModelRenderer right_arm_spikes;
		private final ModelRenderer right_arm_spikes_r1;
		private final ModelRenderer right_arm_spikes_r2;
		private final ModelRenderer right_arm_spikes_r3;
		private final ModelRenderer right_arm_spikes_r4;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_arm_spikes;
		private final ModelRenderer left_arm_spikes_r1;
		private final ModelRenderer left_arm_spikes_r2;
		private final ModelRenderer left_arm_spikes_r3;
		private final ModelRenderer left_arm_spikes_r4;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer head;
		/**
		 * Written at the end of func_78086_a and read by func_78087_a, so the arm override there
		 * reflects whichever attack time func_78086_a saw last. It starts as false, so arms are
		 * held in the fixed pose until an attack is first seen.
		 */
		private boolean onAttack;

		
		/**
		 * Every part is created with this model as owner, placed with func_78793_a and nested
		 * under its parent with func_78792_a. Each part is nested exactly once, and the nesting
		 * decides which parts move together when a parent's angles change.
		 */
		public Model() {
			// Both inherited fields are set to 256 before any ModelRenderer or ModelBox below is
			// created.
			field_78090_t = 256;
			field_78089_u = 256;

			entity = new ModelRenderer(this);
			entity.func_78793_a(0.0F, 0.0F, 0.0F);
			

			// Upper wing group, nested directly under the root. Its second angle of 3.1416 is set
			// only here and never rewritten, unlike the wing bodies below it.
			wings_up = new ModelRenderer(this);
			wings_up.func_78793_a(5.0F, -37.0F, 1.0F);
			entity.func_78792_a(wings_up);
			setRotationAngle(wings_up, 0.0F, 3.1416F, 0.0F);
			

			// The third angle of 3.0107 stays fixed, but the second angle of this part is
			// overwritten on every call of func_78086_a with the negated upper animation value.
			wings_body_right = new ModelRenderer(this);
			wings_body_right.func_78793_a(5.0F, 19.0F, 0.0F);
			wings_up.func_78792_a(wings_body_right);
			setRotationAngle(wings_body_right, 0.0F, 0.0F, 3.0107F);
			

			// On the right side the b1 group carries the -1.1345 tilt and the offset pivot, while
			// b2 is untilted. On the left side these roles are swapped.
			wings_b1_right = new ModelRenderer(this);
			wings_b1_right.func_78793_a(17.3638F, 8.2205F, 1.0F);
			wings_body_right.func_78792_a(wings_b1_right);
			setRotationAngle(wings_b1_right, 0.0F, 0.0F, -1.1345F);
			

			// The rods r1 to r7 form a fan. Each rod has 0.4363 as its first angle, its pivot
			// steps by -1 on the first coordinate and +1 on the second, and its third angle rises
			// by about 0.0873 per rod. Tracing it, r1 sits at (14, -11, 7) with -1.2217, and r7
			// sits at (8, -5, 7) with -0.6981.
			wings_b1_right_r1 = new ModelRenderer(this);
			wings_b1_right_r1.func_78793_a(14.0F, -11.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r1);
			setRotationAngle(wings_b1_right_r1, 0.4363F, 0.0F, -1.2217F);
			// Each rod in these fans adds a single ModelBox with the same arguments 2, -49, -1 and
			// 1, 31, 1. Only the two leading integers change from rod to rod.
			wings_b1_right_r1.field_78804_l.add(new ModelBox(wings_b1_right_r1, 72, 104, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r2 = new ModelRenderer(this);
			wings_b1_right_r2.func_78793_a(13.0F, -10.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r2);
			setRotationAngle(wings_b1_right_r2, 0.4363F, 0.0F, -1.1345F);
			wings_b1_right_r2.field_78804_l.add(new ModelBox(wings_b1_right_r2, 104, 104, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r3 = new ModelRenderer(this);
			wings_b1_right_r3.func_78793_a(12.0F, -9.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r3);
			setRotationAngle(wings_b1_right_r3, 0.4363F, 0.0F, -1.0472F);
			wings_b1_right_r3.field_78804_l.add(new ModelBox(wings_b1_right_r3, 104, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r4 = new ModelRenderer(this);
			wings_b1_right_r4.func_78793_a(11.0F, -8.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r4);
			setRotationAngle(wings_b1_right_r4, 0.4363F, 0.0F, -0.9599F);
			wings_b1_right_r4.field_78804_l.add(new ModelBox(wings_b1_right_r4, 104, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r5 = new ModelRenderer(this);
			wings_b1_right_r5.func_78793_a(10.0F, -7.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r5);
			setRotationAngle(wings_b1_right_r5, 0.4363F, 0.0F, -0.8727F);
			wings_b1_right_r5.field_78804_l.add(new ModelBox(wings_b1_right_r5, 104, 64, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r6 = new ModelRenderer(this);
			wings_b1_right_r6.func_78793_a(9.0F, -6.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r6);
			setRotationAngle(wings_b1_right_r6, 0.4363F, 0.0F, -0.7854F);
			wings_b1_right_r6.field_78804_l.add(new ModelBox(wings_b1_right_r6, 15, 105, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_right_r7 = new ModelRenderer(this);
			wings_b1_right_r7.func_78793_a(8.0F, -5.0F, 7.0F);
			wings_b1_right.func_78792_a(wings_b1_right_r7);
			setRotationAngle(wings_b1_right_r7, 0.4363F, 0.0F, -0.6981F);
			wings_b1_right_r7.field_78804_l.add(new ModelBox(wings_b1_right_r7, 19, 105, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// Its seven rods repeat the b1 fan's pivots, angles and box arguments exactly, so the
			// two fans have the same shape and differ only in their leading integers and in where
			// their parent sits and turns.
			wings_b2_right = new ModelRenderer(this);
			wings_b2_right.func_78793_a(-0.6362F, 19.2205F, 1.0F);
			wings_body_right.func_78792_a(wings_b2_right);
			

			wings_b2_right_r1 = new ModelRenderer(this);
			wings_b2_right_r1.func_78793_a(14.0F, -11.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r1);
			setRotationAngle(wings_b2_right_r1, 0.4363F, 0.0F, -1.2217F);
			wings_b2_right_r1.field_78804_l.add(new ModelBox(wings_b2_right_r1, 23, 107, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r2 = new ModelRenderer(this);
			wings_b2_right_r2.func_78793_a(13.0F, -10.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r2);
			setRotationAngle(wings_b2_right_r2, 0.4363F, 0.0F, -1.1345F);
			wings_b2_right_r2.field_78804_l.add(new ModelBox(wings_b2_right_r2, 27, 107, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r3 = new ModelRenderer(this);
			wings_b2_right_r3.func_78793_a(12.0F, -9.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r3);
			setRotationAngle(wings_b2_right_r3, 0.4363F, 0.0F, -1.0472F);
			wings_b2_right_r3.field_78804_l.add(new ModelBox(wings_b2_right_r3, 76, 108, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r4 = new ModelRenderer(this);
			wings_b2_right_r4.func_78793_a(11.0F, -8.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r4);
			setRotationAngle(wings_b2_right_r4, 0.4363F, 0.0F, -0.9599F);
			wings_b2_right_r4.field_78804_l.add(new ModelBox(wings_b2_right_r4, 108, 108, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r5 = new ModelRenderer(this);
			wings_b2_right_r5.func_78793_a(10.0F, -7.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r5);
			setRotationAngle(wings_b2_right_r5, 0.4363F, 0.0F, -0.8727F);
			wings_b2_right_r5.field_78804_l.add(new ModelBox(wings_b2_right_r5, 108, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r6 = new ModelRenderer(this);
			wings_b2_right_r6.func_78793_a(9.0F, -6.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r6);
			setRotationAngle(wings_b2_right_r6, 0.4363F, 0.0F, -0.7854F);
			wings_b2_right_r6.field_78804_l.add(new ModelBox(wings_b2_right_r6, 108, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_right_r7 = new ModelRenderer(this);
			wings_b2_right_r7.func_78793_a(8.0F, -5.0F, 7.0F);
			wings_b2_right.func_78792_a(wings_b2_right_r7);
			setRotationAngle(wings_b2_right_r7, 0.4363F, 0.0F, -0.6981F);
			wings_b2_right_r7.field_78804_l.add(new ModelBox(wings_b2_right_r7, 108, 64, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// No constructor angle is set here because func_78086_a writes this part's second
			// angle every frame, always with the same value it gives wings_body_right. Its pivot
			// differs from the right body's only by one unit on the second coordinate.
			wings_body_left = new ModelRenderer(this);
			wings_body_left.func_78793_a(5.0F, 18.0F, 0.0F);
			wings_up.func_78792_a(wings_body_left);
			

			// The left b1 fan sits untilted at (0, 19, 1). Its rods reuse the right b1 fan's
			// pivots, angles and leading integers one for one.
			wings_b1_left = new ModelRenderer(this);
			wings_b1_left.func_78793_a(0.0F, 19.0F, 1.0F);
			wings_body_left.func_78792_a(wings_b1_left);
			

			wings_b1_left_r1 = new ModelRenderer(this);
			wings_b1_left_r1.func_78793_a(14.0F, -11.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r1);
			setRotationAngle(wings_b1_left_r1, 0.4363F, 0.0F, -1.2217F);
			wings_b1_left_r1.field_78804_l.add(new ModelBox(wings_b1_left_r1, 72, 104, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r2 = new ModelRenderer(this);
			wings_b1_left_r2.func_78793_a(13.0F, -10.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r2);
			setRotationAngle(wings_b1_left_r2, 0.4363F, 0.0F, -1.1345F);
			wings_b1_left_r2.field_78804_l.add(new ModelBox(wings_b1_left_r2, 104, 104, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r3 = new ModelRenderer(this);
			wings_b1_left_r3.func_78793_a(12.0F, -9.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r3);
			setRotationAngle(wings_b1_left_r3, 0.4363F, 0.0F, -1.0472F);
			wings_b1_left_r3.field_78804_l.add(new ModelBox(wings_b1_left_r3, 104, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r4 = new ModelRenderer(this);
			wings_b1_left_r4.func_78793_a(11.0F, -8.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r4);
			setRotationAngle(wings_b1_left_r4, 0.4363F, 0.0F, -0.9599F);
			wings_b1_left_r4.field_78804_l.add(new ModelBox(wings_b1_left_r4, 104, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r5 = new ModelRenderer(this);
			wings_b1_left_r5.func_78793_a(10.0F, -7.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r5);
			setRotationAngle(wings_b1_left_r5, 0.4363F, 0.0F, -0.8727F);
			wings_b1_left_r5.field_78804_l.add(new ModelBox(wings_b1_left_r5, 104, 64, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r6 = new ModelRenderer(this);
			wings_b1_left_r6.func_78793_a(9.0F, -6.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r6);
			setRotationAngle(wings_b1_left_r6, 0.4363F, 0.0F, -0.7854F);
			wings_b1_left_r6.field_78804_l.add(new ModelBox(wings_b1_left_r6, 15, 105, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b1_left_r7 = new ModelRenderer(this);
			wings_b1_left_r7.func_78793_a(8.0F, -5.0F, 7.0F);
			wings_b1_left.func_78792_a(wings_b1_left_r7);
			setRotationAngle(wings_b1_left_r7, 0.4363F, 0.0F, -0.6981F);
			wings_b1_left_r7.field_78804_l.add(new ModelBox(wings_b1_left_r7, 19, 105, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// On this side the b2 group takes the -1.1345 tilt and a pivot close to the right b1
			// group's. Its rods match the right b2 fan's leading integers.
			wings_b2_left = new ModelRenderer(this);
			wings_b2_left.func_78793_a(17.0F, 8.0F, 1.0F);
			wings_body_left.func_78792_a(wings_b2_left);
			setRotationAngle(wings_b2_left, 0.0F, 0.0F, -1.1345F);
			

			wings_b2_left_r1 = new ModelRenderer(this);
			wings_b2_left_r1.func_78793_a(14.0F, -11.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r1);
			setRotationAngle(wings_b2_left_r1, 0.4363F, 0.0F, -1.2217F);
			wings_b2_left_r1.field_78804_l.add(new ModelBox(wings_b2_left_r1, 23, 107, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r2 = new ModelRenderer(this);
			wings_b2_left_r2.func_78793_a(13.0F, -10.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r2);
			setRotationAngle(wings_b2_left_r2, 0.4363F, 0.0F, -1.1345F);
			wings_b2_left_r2.field_78804_l.add(new ModelBox(wings_b2_left_r2, 27, 107, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r3 = new ModelRenderer(this);
			wings_b2_left_r3.func_78793_a(12.0F, -9.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r3);
			setRotationAngle(wings_b2_left_r3, 0.4363F, 0.0F, -1.0472F);
			wings_b2_left_r3.field_78804_l.add(new ModelBox(wings_b2_left_r3, 76, 108, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r4 = new ModelRenderer(this);
			wings_b2_left_r4.func_78793_a(11.0F, -8.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r4);
			setRotationAngle(wings_b2_left_r4, 0.4363F, 0.0F, -0.9599F);
			wings_b2_left_r4.field_78804_l.add(new ModelBox(wings_b2_left_r4, 108, 108, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r5 = new ModelRenderer(this);
			wings_b2_left_r5.func_78793_a(10.0F, -7.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r5);
			setRotationAngle(wings_b2_left_r5, 0.4363F, 0.0F, -0.8727F);
			wings_b2_left_r5.field_78804_l.add(new ModelBox(wings_b2_left_r5, 108, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r6 = new ModelRenderer(this);
			wings_b2_left_r6.func_78793_a(9.0F, -6.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r6);
			setRotationAngle(wings_b2_left_r6, 0.4363F, 0.0F, -0.7854F);
			wings_b2_left_r6.field_78804_l.add(new ModelBox(wings_b2_left_r6, 108, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_b2_left_r7 = new ModelRenderer(this);
			wings_b2_left_r7.func_78793_a(8.0F, -5.0F, 7.0F);
			wings_b2_left.func_78792_a(wings_b2_left_r7);
			setRotationAngle(wings_b2_left_r7, 0.4363F, 0.0F, -0.6981F);
			wings_b2_left_r7.field_78804_l.add(new ModelBox(wings_b2_left_r7, 108, 64, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// Lower wing group, a second child of the root with the same fixed second angle of
			// 3.1416 as wings_up. func_78088_a draws it on its own, after a second offset, when
			// field_78093_q is set.
			wings_fdown = new ModelRenderer(this);
			wings_fdown.func_78793_a(5.0F, -42.0F, 2.0F);
			entity.func_78792_a(wings_fdown);
			setRotationAngle(wings_fdown, 0.0F, 3.1416F, 0.0F);
			

			// Chain of nesting is wings_fdown, wings_down, then the two pivots WDPointRight and
			// WDPointLeft. The lower animation value turns those two pivots and carries everything
			// nested below them.
			wings_down = new ModelRenderer(this);
			wings_down.func_78793_a(1.0F, 17.0F, -3.0F);
			wings_fdown.func_78792_a(wings_down);
			

			// No angle is set here because func_78086_a writes this pivot's second angle with the
			// lower animation value on every call.
			WDPointRight = new ModelRenderer(this);
			WDPointRight.func_78793_a(6.0F, 21.0F, 1.0F);
			wings_down.func_78792_a(WDPointRight);
			

			// These three angles are set once and never rewritten. The per-frame swing comes from
			// the parent WDPointRight, not from this part.
			wings_down_right = new ModelRenderer(this);
			wings_down_right.func_78793_a(-14.0F, -16.0F, -2.0F);
			WDPointRight.func_78792_a(wings_down_right);
			setRotationAngle(wings_down_right, -0.0873F, 0.4363F, 2.5307F);
			

			// Unlike the upper fans, rods r1 to r6 share one pivot (-1, -20, -1) and the same box
			// arguments -0.8707, -31.2387, -0.4552 with 1, 31, 1. They turn about a single point,
			// and only the third angle steps between them.
			wings_down_right_r1 = new ModelRenderer(this);
			wings_down_right_r1.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r1);
			setRotationAngle(wings_down_right_r1, 0.4363F, 0.0F, -1.2217F);
			wings_down_right_r1.field_78804_l.add(new ModelBox(wings_down_right_r1, 84, 40, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			wings_down_right_r2 = new ModelRenderer(this);
			wings_down_right_r2.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r2);
			setRotationAngle(wings_down_right_r2, 0.4363F, 0.0F, -1.1345F);
			wings_down_right_r2.field_78804_l.add(new ModelBox(wings_down_right_r2, 17, 82, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			wings_down_right_r3 = new ModelRenderer(this);
			wings_down_right_r3.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r3);
			setRotationAngle(wings_down_right_r3, 0.4363F, 0.0F, -1.0472F);
			wings_down_right_r3.field_78804_l.add(new ModelBox(wings_down_right_r3, 107, 36, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			wings_down_right_r4 = new ModelRenderer(this);
			wings_down_right_r4.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r4);
			setRotationAngle(wings_down_right_r4, 0.4363F, 0.0F, -0.9599F);
			wings_down_right_r4.field_78804_l.add(new ModelBox(wings_down_right_r4, 77, 96, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			wings_down_right_r5 = new ModelRenderer(this);
			wings_down_right_r5.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r5);
			setRotationAngle(wings_down_right_r5, 0.4363F, 0.0F, -0.8727F);
			wings_down_right_r5.field_78804_l.add(new ModelBox(wings_down_right_r5, 40, 69, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			wings_down_right_r6 = new ModelRenderer(this);
			wings_down_right_r6.func_78793_a(-1.0F, -20.0F, -1.0F);
			wings_down_right.func_78792_a(wings_down_right_r6);
			setRotationAngle(wings_down_right_r6, 0.4363F, 0.0F, -0.7854F);
			wings_down_right_r6.field_78804_l.add(new ModelBox(wings_down_right_r6, 84, 33, -0.8707F, -31.2387F, -0.4552F, 1, 31, 1, 0.0F, false));

			// The last rod of this fan keeps the upper-fan layout instead, with pivot (7, -6, 7)
			// and box arguments 2, -49, -1. Its angles still follow the fan's sequence.
			wings_down_right_r7 = new ModelRenderer(this);
			wings_down_right_r7.func_78793_a(7.0F, -6.0F, 7.0F);
			wings_down_right.func_78792_a(wings_down_right_r7);
			setRotationAngle(wings_down_right_r7, 0.4363F, 0.0F, -0.6981F);
			wings_down_right_r7.field_78804_l.add(new ModelBox(wings_down_right_r7, 76, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// The second angle of 0.3491 set here only holds until func_78086_a first runs, since
			// that method replaces it with the negated lower animation value.
			WDPointLeft = new ModelRenderer(this);
			WDPointLeft.func_78793_a(2.0F, 21.0F, 1.0F);
			wings_down.func_78792_a(WDPointLeft);
			setRotationAngle(WDPointLeft, 0.0F, 0.3491F, 0.0F);
			

			// The name is used as it stands. Its fixed angles (-0.0873, 0.2618, 0.5236) differ
			// from wings_down_right's (-0.0873, 0.4363, 2.5307), so the two lower wings are not
			// mirror copies.
			wings_donw_left = new ModelRenderer(this);
			wings_donw_left.func_78793_a(-17.2247F, 23.0F, 1.7071F);
			WDPointLeft.func_78792_a(wings_donw_left);
			setRotationAngle(wings_donw_left, -0.0873F, 0.2618F, 0.5236F);
			

			// Intermediate part that carries the -1.1345 tilt for the left lower fan, in the same
			// way that wings_b1_right does for its fan.
			wings_down_left_aux = new ModelRenderer(this);
			wings_down_left_aux.func_78793_a(17.0F, -24.0F, -3.0F);
			wings_donw_left.func_78792_a(wings_down_left_aux);
			setRotationAngle(wings_down_left_aux, 0.0F, 0.0F, -1.1345F);
			

			// This fan follows the upper-fan step pattern, but every pivot is 6 units further
			// along the second coordinate. For example, r1 sits at (14, -5, 7) instead of (14,
			// -11, 7), and r7 at (8, 1, 7) instead of (8, -5, 7).
			wings_down_left_aux_r1 = new ModelRenderer(this);
			wings_down_left_aux_r1.func_78793_a(14.0F, -5.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r1);
			setRotationAngle(wings_down_left_aux_r1, 0.4363F, 0.0F, -1.2217F);
			wings_down_left_aux_r1.field_78804_l.add(new ModelBox(wings_down_left_aux_r1, 12, 62, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r2 = new ModelRenderer(this);
			wings_down_left_aux_r2.func_78793_a(13.0F, -4.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r2);
			setRotationAngle(wings_down_left_aux_r2, 0.4363F, 0.0F, -1.1345F);
			wings_down_left_aux_r2.field_78804_l.add(new ModelBox(wings_down_left_aux_r2, 64, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r3 = new ModelRenderer(this);
			wings_down_left_aux_r3.func_78793_a(12.0F, -3.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r3);
			setRotationAngle(wings_down_left_aux_r3, 0.4363F, 0.0F, -1.0472F);
			wings_down_left_aux_r3.field_78804_l.add(new ModelBox(wings_down_left_aux_r3, 64, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r4 = new ModelRenderer(this);
			wings_down_left_aux_r4.func_78793_a(11.0F, -2.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r4);
			setRotationAngle(wings_down_left_aux_r4, 0.4363F, 0.0F, -0.9599F);
			wings_down_left_aux_r4.field_78804_l.add(new ModelBox(wings_down_left_aux_r4, 68, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r5 = new ModelRenderer(this);
			wings_down_left_aux_r5.func_78793_a(10.0F, -1.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r5);
			setRotationAngle(wings_down_left_aux_r5, 0.4363F, 0.0F, -0.8727F);
			wings_down_left_aux_r5.field_78804_l.add(new ModelBox(wings_down_left_aux_r5, 68, 32, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r6 = new ModelRenderer(this);
			wings_down_left_aux_r6.func_78793_a(9.0F, 0.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r6);
			setRotationAngle(wings_down_left_aux_r6, 0.4363F, 0.0F, -0.7854F);
			wings_down_left_aux_r6.field_78804_l.add(new ModelBox(wings_down_left_aux_r6, 72, 72, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			wings_down_left_aux_r7 = new ModelRenderer(this);
			wings_down_left_aux_r7.func_78793_a(8.0F, 1.0F, 7.0F);
			wings_down_left_aux.func_78792_a(wings_down_left_aux_r7);
			setRotationAngle(wings_down_left_aux_r7, 0.4363F, 0.0F, -0.6981F);
			wings_down_left_aux_r7.field_78804_l.add(new ModelBox(wings_down_left_aux_r7, 72, 0, 2.0F, -49.0F, -1.0F, 1, 31, 1, 0.0F, false));

			// The torso is ten boxes on one part with no angles of its own. The skirt is nested
			// here, so it is drawn wherever body is drawn, in either branch of func_78088_a.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			entity.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 55, 120, 2.0F, 2.0F, -1.0F, 1, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 31, 2.0F, 6.0F, -1.0F, 1, 4, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 76, 73, -4.0F, 5.0F, -1.0F, 8, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 116, 70, -1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 50, -1.0F, 6.0F, -1.0F, 2, 4, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 84, 118, -3.0F, 2.0F, -1.0F, 1, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 12, -3.0F, 6.0F, -1.0F, 1, 4, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 104, 100, -4.0F, 10.0F, -1.0F, 8, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 100, 96, -4.0F, 0.0F, -1.0F, 8, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 116, 75, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, false));

			// The skirt root only groups the four rod sets. The angles that func_78087_a writes go
			// to its children, never to this part.
			bone_skirt = new ModelRenderer(this);
			bone_skirt.func_78793_a(1.0F, 33.0F, -2.0F);
			body.func_78792_a(bone_skirt);
			

			// The front and back rods differ only in pivot and box position on the third
			// coordinate. func_78087_a gives them opposite first angles, +1.5 for the front and
			// -1.5 for the back, and sets both to 0 in the walking pose.
			bone_skirt_back = new ModelRenderer(this);
			bone_skirt_back.func_78793_a(-1.0F, -21.0F, 3.0F);
			bone_skirt.func_78792_a(bone_skirt_back);
			bone_skirt_back.field_78804_l.add(new ModelBox(bone_skirt_back, 24, 40, -1.1F, 0.0F, 0.0F, 2, 33, 2, 0.0F, false));

			bone_skirt_front = new ModelRenderer(this);
			bone_skirt_front.func_78793_a(-1.0F, -21.0F, 1.0F);
			bone_skirt.func_78792_a(bone_skirt_front);
			bone_skirt_front.field_78804_l.add(new ModelBox(bone_skirt_front, 16, 38, -1.1F, 0.0F, -2.0F, 2, 33, 2, 0.0F, false));

			// The right side holds two tilted sub-parts: r1 with two rods tilted 0.2618 and r2
			// with one shorter rod (28 against 30) tilted 0.1745. func_78087_a turns them together
			// through this parent's third angle.
			bone_skirt_right = new ModelRenderer(this);
			bone_skirt_right.func_78793_a(-4.0F, -22.0F, 2.0F);
			bone_skirt.func_78792_a(bone_skirt_right);
			

			bone_skirt_right_r1 = new ModelRenderer(this);
			bone_skirt_right_r1.func_78793_a(-6.0F, 11.0F, 2.0F);
			bone_skirt_right.func_78792_a(bone_skirt_right_r1);
			setRotationAngle(bone_skirt_right_r1, 0.0F, 0.0F, 0.2618F);
			bone_skirt_right_r1.field_78804_l.add(new ModelBox(bone_skirt_right_r1, 48, 50, 0.9F, -12.0F, -1.0F, 2, 30, 2, 0.0F, false));
			bone_skirt_right_r1.field_78804_l.add(new ModelBox(bone_skirt_right_r1, 40, 50, 0.9F, -12.0F, -5.0F, 2, 30, 2, 0.0F, false));

			bone_skirt_right_r2 = new ModelRenderer(this);
			bone_skirt_right_r2.func_78793_a(-6.0F, 11.0F, 0.0F);
			bone_skirt_right.func_78792_a(bone_skirt_right_r2);
			setRotationAngle(bone_skirt_right_r2, 0.0F, 0.0F, 0.1745F);
			bone_skirt_right_r2.field_78804_l.add(new ModelBox(bone_skirt_right_r2, 64, 64, 0.9F, -12.0F, -1.0F, 2, 28, 2, 0.0F, false));

			// The left side mirrors the right with negated tilts, -0.2618 and -0.1745. It receives
			// the opposite third angle in func_78087_a, -1.0 against +1.0 on the right.
			bone_skirt_left = new ModelRenderer(this);
			bone_skirt_left.func_78793_a(2.0F, -22.0F, 0.0F);
			bone_skirt.func_78792_a(bone_skirt_left);
			

			bone_skirt_left_r1 = new ModelRenderer(this);
			bone_skirt_left_r1.func_78793_a(0.0F, 12.0F, 0.0F);
			bone_skirt_left.func_78792_a(bone_skirt_left_r1);
			setRotationAngle(bone_skirt_left_r1, 0.0F, 0.0F, -0.2618F);
			bone_skirt_left_r1.field_78804_l.add(new ModelBox(bone_skirt_left_r1, 32, 50, 2.8696F, -11.6527F, -1.0F, 2, 30, 2, 0.0F, false));
			bone_skirt_left_r1.field_78804_l.add(new ModelBox(bone_skirt_left_r1, 56, 56, 2.8696F, -11.6527F, 3.0F, 2, 30, 2, 0.0F, false));

			bone_skirt_left_r2 = new ModelRenderer(this);
			bone_skirt_left_r2.func_78793_a(0.0F, 12.0F, 2.0F);
			bone_skirt_left.func_78792_a(bone_skirt_left_r2);
			setRotationAngle(bone_skirt_left_r2, 0.0F, 0.0F, -0.1745F);
			bone_skirt_left_r2.field_78804_l.add(new ModelBox(bone_skirt_left_r2, 56, 0, 2.8696F, -11.6527F, -1.0F, 2, 28, 2, 0.0F, false));

			// The right arm's first angle is written in func_78086_a, either by the attack wave or
			// by the walking swing. In the fixed pose func_78087_a may then overwrite it with
			// -1.2.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -22.0F, 0.0F);
			entity.func_78792_a(right_arm);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 114, -2.0F, -1.0F, -1.0F, 2, 24, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 116, 6, -3.0F, 10.0F, -2.0F, 4, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 25, -3.0F, 18.0F, -2.0F, 4, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 116, 0, -3.0F, 4.0F, -2.0F, 4, 2, 4, 0.0F, false));

			// The spike group on this arm has a -0.7854 third angle, while left_arm_spikes has
			// none and sits at (-10, 3, -12) instead of (-7, 10, -12). The four spike rods below
			// it match the left arm's in pivot, angle and box arguments, differing only in their
			// leading integers.
			right_arm_spikes = new ModelRenderer(this);
			right_arm_spikes.func_78793_a(-7.0F, 10.0F, -12.0F);
			right_arm.func_78792_a(right_arm_spikes);
			setRotationAngle(right_arm_spikes, 0.0F, 0.0F, -0.7854F);
			

			right_arm_spikes_r1 = new ModelRenderer(this);
			right_arm_spikes_r1.func_78793_a(3.0F, 8.0F, 12.0F);
			right_arm_spikes.func_78792_a(right_arm_spikes_r1);
			setRotationAngle(right_arm_spikes_r1, 0.0F, 0.0F, 0.1745F);
			right_arm_spikes_r1.field_78804_l.add(new ModelBox(right_arm_spikes_r1, 0, 0, 5.1736F, -19.0152F, -1.0F, 2, 6, 2, 0.0F, false));

			right_arm_spikes_r2 = new ModelRenderer(this);
			right_arm_spikes_r2.func_78793_a(-1.0F, 4.0F, 12.0F);
			right_arm_spikes.func_78792_a(right_arm_spikes_r2);
			setRotationAngle(right_arm_spikes_r2, 0.0F, 0.0F, 0.6109F);
			right_arm_spikes_r2.field_78804_l.add(new ModelBox(right_arm_spikes_r2, 0, 12, 5.0F, -20.0F, -1.0F, 2, 6, 2, 0.0F, false));

			right_arm_spikes_r3 = new ModelRenderer(this);
			right_arm_spikes_r3.func_78793_a(-1.0F, 0.0F, 21.0F);
			right_arm_spikes.func_78792_a(right_arm_spikes_r3);
			setRotationAngle(right_arm_spikes_r3, 0.7854F, 0.0F, 0.6109F);
			right_arm_spikes_r3.field_78804_l.add(new ModelBox(right_arm_spikes_r3, 31, 0, 6.6383F, -20.1041F, 0.5183F, 2, 6, 2, 0.0F, false));

			right_arm_spikes_r4 = new ModelRenderer(this);
			right_arm_spikes_r4.func_78793_a(2.0F, 0.0F, 0.0F);
			right_arm_spikes.func_78792_a(right_arm_spikes_r4);
			setRotationAngle(right_arm_spikes_r4, -0.7854F, -0.1745F, 0.6109F);
			right_arm_spikes_r4.field_78804_l.add(new ModelBox(right_arm_spikes_r4, 44, 0, 6.6383F, -20.1041F, 0.5183F, 2, 6, 2, 0.0F, false));

			// The left arm mirrors the right arm's pivot on the first coordinate, (4, -22, 0)
			// against (-4, -22, 0). It always receives the same first angle as the right arm in
			// the attack and fixed poses, but the opposite phase in the walking swing.
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -22.0F, 0.0F);
			entity.func_78792_a(left_arm);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 39, 114, 0.0F, -1.0F, -1.0F, 2, 24, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 116, 116, -1.0F, 10.0F, -2.0F, 4, 2, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 40, -1.0F, 18.0F, -2.0F, 4, 2, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 112, 104, -1.0F, 4.0F, -2.0F, 4, 2, 4, 0.0F, false));

			left_arm_spikes = new ModelRenderer(this);
			left_arm_spikes.func_78793_a(-10.0F, 3.0F, -12.0F);
			left_arm.func_78792_a(left_arm_spikes);
			

			left_arm_spikes_r1 = new ModelRenderer(this);
			left_arm_spikes_r1.func_78793_a(3.0F, 8.0F, 12.0F);
			left_arm_spikes.func_78792_a(left_arm_spikes_r1);
			setRotationAngle(left_arm_spikes_r1, 0.0F, 0.0F, 0.1745F);
			left_arm_spikes_r1.field_78804_l.add(new ModelBox(left_arm_spikes_r1, 116, 12, 5.1736F, -19.0152F, -1.0F, 2, 6, 2, 0.0F, false));

			left_arm_spikes_r2 = new ModelRenderer(this);
			left_arm_spikes_r2.func_78793_a(-1.0F, 4.0F, 12.0F);
			left_arm_spikes.func_78792_a(left_arm_spikes_r2);
			setRotationAngle(left_arm_spikes_r2, 0.0F, 0.0F, 0.6109F);
			left_arm_spikes_r2.field_78804_l.add(new ModelBox(left_arm_spikes_r2, 84, 76, 5.0F, -20.0F, -1.0F, 2, 6, 2, 0.0F, false));

			left_arm_spikes_r3 = new ModelRenderer(this);
			left_arm_spikes_r3.func_78793_a(-1.0F, 0.0F, 21.0F);
			left_arm_spikes.func_78792_a(left_arm_spikes_r3);
			setRotationAngle(left_arm_spikes_r3, 0.7854F, 0.0F, 0.6109F);
			left_arm_spikes_r3.field_78804_l.add(new ModelBox(left_arm_spikes_r3, 52, 40, 6.6383F, -20.1041F, 0.5183F, 2, 6, 2, 0.0F, false));

			left_arm_spikes_r4 = new ModelRenderer(this);
			left_arm_spikes_r4.func_78793_a(2.0F, 0.0F, 0.0F);
			left_arm_spikes.func_78792_a(left_arm_spikes_r4);
			setRotationAngle(left_arm_spikes_r4, -0.7854F, -0.1745F, 0.6109F);
			left_arm_spikes_r4.field_78804_l.add(new ModelBox(left_arm_spikes_r4, 52, 32, 6.6383F, -20.1041F, 0.5183F, 2, 6, 2, 0.0F, false));

			// Each leg is two boxes. All three angles of both legs are written in each branch of
			// func_78087_a, so no leg angle set in one pose carries into the other.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, -12.0F, 1.0F);
			entity.func_78792_a(right_leg);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 8, 25, -1.1F, 0.0F, -2.0F, 2, 35, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 6, 62, 0.9F, 0.0F, -2.0F, 1, 31, 2, 0.0F, false));

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, -12.0F, 0.0F);
			entity.func_78792_a(left_leg);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 62, -2.1F, 0.0F, -1.0F, 1, 31, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 25, -1.1F, 0.0F, -1.0F, 2, 35, 2, 0.0F, false));

			// The head is 31 boxes on one part. Only the walking branch of func_78087_a writes its
			// angles; in the fixed pose the head keeps whatever angles it last had.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -27.0F, 0.0F);
			entity.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -1.0F, -6.0F, 10, 1, 11, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 22, 4.0F, -7.0F, -6.0F, 1, 6, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 36, 3.0F, -9.0F, -6.0F, 2, 2, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 18, -5.0F, -9.0F, -6.0F, 2, 2, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 0, -5.0F, -7.0F, -6.0F, 1, 6, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 75, 64, -4.0F, -8.0F, 5.0F, 8, 7, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 12, -3.0F, -9.0F, -6.0F, 6, 2, 11, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 65, 3.0F, -12.0F, 3.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 55, 3.0F, -12.0F, -2.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 25, 5.0F, -7.0F, -3.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 20, -7.0F, -7.0F, -3.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 45, 3.0F, -12.0F, -6.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 110, 4.0F, -14.0F, 3.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 85, 4.0F, -14.0F, -2.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 6, 4.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 117, 91, -5.0F, -14.0F, 3.0F, 1, 2, 2, 0.0F, false));
			// These two rows share the same leading integers and sizes and differ only on the
			// third coordinate, 4 against -6. The two rows that follow pair up the same way.
			head.field_78804_l.add(new ModelBox(head, 116, 90, -5.0F, -18.0F, 4.0F, 10, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 90, -5.0F, -18.0F, -6.0F, 10, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 123, 91, -5.0F, -18.0F, -5.0F, 1, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 123, 91, 4.0F, -18.0F, -5.0F, 1, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 80, -5.0F, -14.0F, -2.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 90, 82, -5.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 8, -1.0F, -14.0F, -6.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 25, -1.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 60, -5.0F, -12.0F, 3.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 50, -5.0F, -12.0F, -2.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 40, -5.0F, -12.0F, -6.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 35, -1.0F, -12.0F, -6.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 30, -1.0F, -12.0F, 3.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 18, -4.0F, -4.0F, -6.0F, 8, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 22, -2.0F, -7.0F, -6.0F, 4, 3, 2, 0.0F, false));
		}

		/**
		 * Each part is drawn exactly once per call. When field_78093_q is set, the eight children
		 * of the root are drawn one by one so that two offsets can be applied; otherwise the whole
		 * tree is drawn through the root in one call.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			if(field_78093_q){
				GlStateManager.func_179094_E();
				// The offset of 1.8 is applied before the first seven parts. The order matters,
				// because wings_fdown is the only part drawn after the second call with -0.85.
				GlStateManager.func_179109_b(0.0F, 1.8F, 0.0F);
				head.func_78785_a(scale);
				left_arm.func_78785_a(scale);
				right_arm.func_78785_a(scale);
				left_leg.func_78785_a(scale);
				right_leg.func_78785_a(scale);
				body.func_78785_a(scale);
				wings_up.func_78785_a(scale);
				GlStateManager.func_179109_b(0.0F, -0.85F, 0.0F);
				wings_fdown.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}else {
				// Explicit this is required here, because the parameter named entity hides the
				// root part field.
				this.entity.func_78785_a(scale);
			}
		}
		
		/**
		 * Writes the three values into field_78795_f, field_78796_g and field_78808_h, in that
		 * order, and does nothing else. In this class it is called only from the constructor,
		 * while the per-frame methods write these fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		/**
		 * Runs after func_78086_a if both are called in one frame; that order is what lets it read
		 * a fresh onAttack and overwrite arm angles set there. The field_78093_q test picks the
		 * same branch that func_78088_a uses for drawing.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The inherited version runs first, so anything it sets on these parts is overwritten
			// by the explicit values below.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			if(field_78093_q){
				// Outside an attack, both arms are held at -1.2, replacing the swing func_78086_a
				// wrote. During an attack this write is skipped, so the triangle-wave angles stay
				// in place.
				if(!onAttack) {
					left_arm.field_78795_f = -1.2F;
					right_arm.field_78795_f = -1.2F;
				}
				// Fixed skirt pose. Front and back take opposite first angles, left and right take
				// opposite third angles, and the walking branch puts all four back to 0.
				bone_skirt_front.field_78795_f = 1.5F;
				bone_skirt_back.field_78795_f = -1.5F;
				bone_skirt_left.field_78808_h = -1.0F;
				bone_skirt_right.field_78808_h = 1.0F;
				// Both legs share the first angle -1.4137167, while the left leg's second and
				// third angles are the negations of the right leg's, so the pose is mirrored
				// across the body.
				right_leg.field_78795_f = -1.4137167F;
				right_leg.field_78796_g = 0.31415927F;
				right_leg.field_78808_h = 0.07853982F;
				left_leg.field_78795_f = -1.4137167F;
				left_leg.field_78796_g = -0.31415927F;
				left_leg.field_78808_h = -0.07853982F;
			}else {
				// The right leg's first angle is the function of limbSwing scaled by
				// limbSwingAmount, and the left leg gets the same value times -1. The two legs
				// therefore always have equal size and opposite sign, and both are 0 when
				// limbSwingAmount is 0.
				this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

				// Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90
				// gives about 1.5708, and a headPitch of -45 gives about -0.7854.
				this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
				this.head.field_78795_f = headPitch / (180F / (float)Math.PI);

				// Clears the second and third leg angles that the fixed pose sets to ±0.31415927
				// and ±0.07853982. Without this, a model leaving that pose would keep its legs
				// turned outward while walking.
				this.left_leg.field_78796_g = 0.0F;
				this.left_leg.field_78808_h = 0.0F;
				this.right_leg.field_78796_g = 0.0F;
				this.right_leg.field_78808_h = 0.0F;

				// Resets the skirt angles for the same reason, so the skirt does not stay spread
				// at ±1.5 and ±1.0 after the fixed pose ends.
				bone_skirt_front.field_78795_f = 0.0F;
				bone_skirt_back.field_78795_f = 0.0F;
				bone_skirt_left.field_78808_h = 0.0F;
				bone_skirt_right.field_78808_h = 0.0F;
			}
		}

		/**
		 * Drives the wings and arms from the entity on every call, then stores whether an attack
		 * is under way for func_78087_a to read.
		 */
		@Override
		public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
			// The cast throws ClassCastException for any other living entity, so this model can
			// only be rendered for EntityLeviatanOfDarkness.EntityCustom.
			EntityLeviatanOfDarkness.EntityCustom entity = (EntityLeviatanOfDarkness.EntityCustom) entitylivingbaseIn;
			// Both wing bodies receive the same negated upper value, so they turn by the same
			// amount in the same direction.
			float upper = -entity.getUpperAnimation().getValue(partialTickTime);
			wings_body_right.field_78796_g = upper;
			wings_body_left.field_78796_g = upper;
			// The lower value is applied as it is to the right pivot and negated on the left, so
			// the two lower wings turn in opposite directions by equal amounts.
			float low = entity.getLowerAnimation().getValue(partialTickTime);
			WDPointRight.field_78796_g = low;
			WDPointLeft.field_78796_g = -low;

			// Only a positive attack time selects the attack swing; zero or a negative value falls
			// through to the walking swing.
			double attackTime = entity.getAttackTime();
			if(attackTime > 0) {
				// While triangleWave() stays in [-1, 1], the arms swing between -3.5 and -0.5 rad around
				// -2 rad, one full cycle per 10 units of attackTime. Subtracting partialTickTime
				// moves the phase within the current tick. For example, attackTime 5 at partial 0
				// puts both arms at -3.5 rad. Both arms use the same expression, so they move
				// together.
				this.left_arm.field_78795_f = -2F + 1.5F * triangleWave((float)attackTime - partialTickTime, 10);
				this.right_arm.field_78795_f = -2F + 1.5F * triangleWave((float)attackTime - partialTickTime, 10);
			}
			else {
				// The right arm's input is the left arm's input plus π, so it runs half a cycle
				// out of phase with the left arm. Both swings scale with limbSwingAmount and are 0
				// when it is 0.
				this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			}
			// Evaluated after the arms are set, using the same attackTime > 0 test that chose the
			// branch above, so func_78087_a sees a flag that agrees with the arm angles just
			// written.
			onAttack = attackTime > 0;
		}

		// triangle wave in [-1, 1] with the given period
		private float triangleWave(float time, float period) {
			// Java's % keeps the sign of time, so the result stays in [-1, 1] only while time >= 0.
			// With period = 10, time = -0.3 gives (|-0.3 - 5| - 2.5) / 2.5 = 1.12. period must be
			// non-zero, or the division yields NaN. Worked values for period = 10: time = 0 gives 1,
			// 2.5 gives 0, 5 gives -1, 7.5 gives 0, and 10 gives 1 again.
			return (Math.abs(time % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
		}
	}
	
 
}
