/*
 * Defines and registers fourteen custom arrow entities, ten of which hurt living entities in a box
 * around the point where they hit something or come to rest. EntityInstantArrow calls init() from
 * every constructor, so subclasses tune the shared fields applyAreaDamage, damageDistance and
 * areaDamage by overriding it. On a hit, or once field_70254_i is set during a tick, the arrow
 * collects nearby living entities and passes each to onApplyAreaDamage, which usually scales its
 * base value through getAreaDamage. EntityEnergyArrow adds electro-voltage damage, an optional
 * debuff, particles and tick or break procedures, while the thunder arrows pass truncated
 * coordinates to procedure classes through string-keyed maps.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.item.ItemDarkArrow;
import ct.immcv.iluminitemod.item.ItemIlmenitaArrow;
import ct.immcv.iluminitemod.potion.PotionElectroVoltage;
import ct.immcv.iluminitemod.procedure.ProcedureEnergyArrowBreak;
import ct.immcv.iluminitemod.procedure.ProcedureEnergyArrowTick;
import ct.immcv.iluminitemod.procedure.ProcedureExplosiveThunderBowSkill;
import ct.immcv.iluminitemod.procedure.ProcedureLightingBowSkillEntity;
import ct.immcv.iluminitemod.procedure.ProcedureThunderBowSkill;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

/**
 * Mod element that queues one entity registration per concrete arrow class; EntityInstantArrow and
 * EntityEnergyArrow are bases only and get no entry of their own.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class RegisterEntityArrowType extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = -200;

	public RegisterEntityArrowType(ElementsIluminitemodMod instance) {
		super(instance, 2310);
	}

	@Override
	public void initElements() {
		// Each entry is a supplier, so its builder runs only when the element list invokes it. Ids
		// go from -201 to -214 in the order below, and each registry path under "iluminitemod"
		// matches the name passed to name(). tracker(64, 1, true) is Forge's tracking range,
		// update frequency and velocity-update flag.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ExplosiveArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_explosive_arrow"), -201)
				.name("entity_explosive_arrow").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyExplosiveArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_explosive_arrow"), -202)
				.name("entity_energy_explosive_arrow").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowSPB.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_spb"), -203)
				.name("entity_energy_arrow_spb").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowLP.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_lp"), -204)
				.name("entity_energy_arrow_lp").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowDP.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_dp"), -205)
				.name("entity_energy_arrow_dp").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowDPA.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_dpa"), -206)
				.name("entity_energy_arrow_dpa").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityDarkArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_dark_arrow"), -207).name("entity_dark_arrow")
				.tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityIlmenitaArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_ilmenita_arrow"), -208).name("entity_ilmenita_arrow")
				.tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ThunderArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_thunder_arrow"), -209).name("entity_thunder_arrow")
				.tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ExplosiveThunderArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_explosive_thunder_arrow"), -210)
				.name("entity_explosive_thunder_arrow").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow"), -211).name("entity_energy_arrow")
				.tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ClusterArrow.class)
				.id(new ResourceLocation("iluminitemod", "entity_cluster_arrow"), -212).name("entity_cluster_arrow")
				.tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowPersistent.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_persistent"), -213)
				.name("entity_energy_arrow_persistent").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EnergyArrowSSFB.class)
				.id(new ResourceLocation("iluminitemod", "entity_energy_arrow_ssfb"), -214)
				.name("entity_energy_arrow_ssfb").tracker(64, 1, true).build());
	}

	/**
	 * Instant arrow whose area hit deals plain damage with a base of 15 over a 2.75 box radius,
	 * then calls func_72876_a at the arrow with strength 1.0f.
	 */
	public static class ExplosiveArrow extends EntityInstantArrow {

		public ExplosiveArrow(World worldIn) {
			super(worldIn);
		}

		public ExplosiveArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public ExplosiveArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			super.init();
			// super.init() must run first so applyAreaDamage is true and areaDamage is 0.0 before
			// the radius is narrowed.
			damageDistance = 2.75F;
		}

		@Override
		public void onApplyAreaDamage(EntityLivingBase entity) {
			// Base is areaDamage + 15, so with the inherited 0.0 an entity at func_70068_e 9 and
			// density 1 takes (15 - 3 + 5) * 1 = 17.
			entity.func_70097_a(DamageSource.func_188405_b((EntityLivingBase) field_70250_c),
					(float) getAreaDamage(areaDamage + 15.0, entity));
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The super call applies area damage first, so entities are hurt before func_72876_a
			// runs here.
			super.func_184548_a(entity);
			// func_72876_a runs only while field_72995_K is false; the mob-griefing event result
			// is passed as the final flag.
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0f,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
		}

		@Override
		public void func_70071_h_() {
			// The super tick has already applied area damage and called func_70106_y when
			// field_70254_i is set; field_70254_i is still true afterwards, so func_72876_a still
			// runs in that same tick.
			super.func_70071_h_();
			if (!field_70170_p.field_72995_K && field_70254_i)
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0f,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
		}
	}

	/**
	 * Energy arrow whose area hit stacks plain damage on top of the inherited electro-voltage
	 * damage and debuff, and whose hit or rest calls func_72876_a with strength 2.0f.
	 */
	public static class EnergyExplosiveArrow extends EntityEnergyArrow {

		public EnergyExplosiveArrow(World worldIn) {
			super(worldIn);
		}

		public EnergyExplosiveArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyExplosiveArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void onApplyAreaDamage(EntityLivingBase entity) {
			// Two hits per entity: first a base of areaDamage + 14 (8 + 14 = 22 with the inherited
			// value), then the super call's electro-voltage damage on base 8. At func_70068_e 6
			// and density 1 that is 25, then 11.
			entity.func_70097_a(DamageSource.func_188405_b((EntityLivingBase) field_70250_c),
					(float) getAreaDamage(areaDamage + 14.0, entity));
			super.onApplyAreaDamage(entity);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0f,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!field_70170_p.field_72995_K && field_70254_i)
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0f,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
		}

	}

	/**
	 * Keeps every EntityEnergyArrow default: area damage on, base 8, radius 3.5 and the debuff on.
	 * EnergyArrowLP, EnergyArrowDP and EnergyArrowDPA below are the same, differing only in their
	 * registration.
	 */
	public static class EnergyArrowSPB extends EntityEnergyArrow {
		public EnergyArrowSPB(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowSPB(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowSPB(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class EnergyArrowLP extends EntityEnergyArrow {
		public EnergyArrowLP(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowLP(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowLP(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class EnergyArrowDP extends EntityEnergyArrow {
		public EnergyArrowDP(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowDP(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowDP(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class EnergyArrowDPA extends EntityEnergyArrow {
		public EnergyArrowDPA(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowDPA(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowDPA(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * Energy arrow that does no area damage and no debuff; the tick and break procedures and
	 * particles still run because those are not gated by these flags.
	 */
	public static class EnergyArrowSSFB extends EntityEnergyArrow {
		public EnergyArrowSSFB(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowSSFB(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowSSFB(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			super.init();
			// With applyAreaDamage false, applyAreaDamage never queries entities, so
			// onApplyAreaDamage and with it the debuff are never reached.
			applyAreaDamage = false;
			applyDebuff = false;
		}
	}

	/**
	 * Energy arrow with a larger base of 15 over a 3.0 radius and no debuff; at func_70068_e 9 and
	 * density 1 an entity takes (15 - 3 + 5) = 17 electro-voltage damage.
	 */
	public static class EnergyArrow extends EntityEnergyArrow {
		public EnergyArrow(World worldIn) {
			super(worldIn);
		}

		public EnergyArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			super.init();
			areaDamage = 15.0;
			damageDistance = 3.0f;
			applyDebuff = false;
		}
	}

	/**
	 * Energy arrow with the debuff on and base 0, so area damage comes only from the +5 term in
	 * getAreaDamage, e.g. 5 - 3 / 3 = 4 at func_70068_e 3 and full density.
	 */
	public static class EnergyArrowPersistent extends EntityEnergyArrow {

		public EnergyArrowPersistent(World worldIn) {
			super(worldIn);
		}

		public EnergyArrowPersistent(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EnergyArrowPersistent(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			super.init();
			areaDamage = 0.0;
			damageDistance = 3.0f;
			applyDebuff = true;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Each tick where field_70254_i and func_70090_H() are true and field_72995_K is
			// false, roughly one in twenty ticks drops an EntityItem of Items.field_151115_aP.
			if (this.field_70254_i && this.func_70090_H() && !field_70170_p.field_72995_K && Math.random() < 0.05) {
				// The drop is offset by +0.5, +0.25, +0.5 from the arrow's own position.
				EntityItem item = new EntityItem(field_70170_p, field_70165_t + 0.5, field_70163_u + 0.25, field_70161_v + 0.5, new ItemStack(Items.field_151115_aP));
				field_70170_p.func_72838_d(item);
			}
		}
	}

	/**
	 * Instant arrow that, for each entity in a 3.5 radius, calls func_72876_a with strength 0.0f
	 * at that entity's position, deals damage on base 10 and spawns smoke.
	 */
	public static class ClusterArrow extends EntityInstantArrow {
		public ClusterArrow(World worldIn) {
			super(worldIn);
		}

		public ClusterArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public ClusterArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		/**
		 * rand.nextInt(15) gives 0 to 14, so the two upper channel shifts always yield 0 and only
		 * d2 varies, e.g. i = 10 gives d0 = 0, d1 = 0, d2 = 10 / 255, about 0.039.
		 */
		private void spawnParticles(int particleCount) {
			Random rand = new Random();
			int i = rand.nextInt(15);
			double d0 = (double) (i >> 16 & 0xFF) / 255.0D;
			double d1 = (double) (i >> 8 & 0xFF) / 255.0D;
			double d2 = (double) (i >> 0 & 0xFF) / 255.0D;
			for (int j = 0; j < particleCount; j++) {
				// Each particle starts at a random point within the arrow's width horizontally and
				// its height vertically, measured from the arrow's own coordinates.
				field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N,
						this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, d0, d1, d2);
			}
		}

		@Override
		public void init() {
			super.init();
			damageDistance = 3.5f;
		}

		@Override
		public void onApplyAreaDamage(EntityLivingBase entity) {
			if (!field_70170_p.field_72995_K) {
				// Runs at the damaged entity's coordinates rather than the arrow's, once per
				// entity in the box.
				field_70170_p.func_72876_a(this, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0f,
						ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
			}
			entity.func_70097_a(DamageSource.func_188405_b((EntityLivingBase) field_70250_c),
					(float) getAreaDamage(areaDamage + 10.0, entity));
			// Called per damaged entity, so three entities in range produce 30 smoke particles.
			spawnParticles(10);
		}
	}

	/**
	 * Thunder arrow that also does area damage over a 4.0 radius on a base of 20 and calls
	 * func_72876_a with strength 1.5f, on top of the inherited lightning procedures.
	 */
	public static class ExplosiveThunderArrow extends ThunderArrow {
		public ExplosiveThunderArrow(World worldIn) {
			super(worldIn);
		}

		public ExplosiveThunderArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public ExplosiveThunderArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		/**
		 * super.init() is not called; applyAreaDamage is set explicitly and areaDamage keeps
		 * Java's default of 0.0, so the effective base is 20.
		 */
		@Override
		public void init() {
			damageDistance = 4.0f;
			applyAreaDamage = true;
		}

		@Override
		public void onApplyAreaDamage(EntityLivingBase entity) {
			entity.func_70097_a(DamageSource.func_188405_b((EntityLivingBase) field_70250_c),
					(float) getAreaDamage(areaDamage + 20.0, entity));
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// ThunderArrow's hit handler runs first: area damage on the 4.0 radius, then
			// ProcedureLightingBowSkillEntity on the hit entity, before the explosive skill
			// procedure below.
			super.func_184548_a(entity);

			// Casting to int truncates toward zero, so a coordinate of -3.7 becomes -3 rather than
			// the block at -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				ProcedureExplosiveThunderBowSkill.executeProcedure(dependencies);
			}

			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5f, ForgeEventFactory.getMobGriefingEvent(field_70170_p, this));
			}
		}

		@Override
		public void func_70071_h_() {
			// The super tick already ran ProcedureThunderBowSkill when field_70254_i is set, so on
			// landing both thunder procedures run in one tick.
			super.func_70071_h_();

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;

			if (this.field_70254_i) {
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);

					if (!world.field_72995_K) {
						world.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5f, ForgeEventFactory.getMobGriefingEvent(world, this));
					}

					ProcedureExplosiveThunderBowSkill.executeProcedure(dependencies);
				}
			}
		}
	}

	/**
	 * Instant arrow with area damage turned off that hands lightning behaviour to procedure
	 * classes, keyed by "x", "y", "z", "world" and, on a hit, "entity".
	 */
	public static class ThunderArrow extends EntityInstantArrow {

		public ThunderArrow(World worldIn) {
			super(worldIn);
		}

		public ThunderArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public ThunderArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			// super.init() is not called, so damageDistance and areaDamage stay at their Java
			// defaults of zero; with applyAreaDamage false neither is read.
			applyAreaDamage = false;
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The super call still decrements the stuck-arrow count and calls applyAreaDamage,
			// which does nothing because the flag is false.
			super.func_184548_a(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;

			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				ProcedureLightingBowSkillEntity.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			// The procedure runs on every tick field_70254_i is set, in the same tick the super
			// tick calls func_70106_y.
			if (this.field_70254_i) {
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				ProcedureThunderBowSkill.executeProcedure(dependencies);
			}
		}

	}

	/**
	 * Base for the energy arrows: area hits deal electro-voltage damage through
	 * RegisterSpecialEntityMethods and can apply PotionElectroVoltage, and each tick spawns
	 * SPELL_INSTANT particles and runs either the tick or the break procedure.
	 */
	public static class EntityEnergyArrow extends EntityInstantArrow {

		/**
		 * Read by onApplyAreaDamage on each damaged entity; subclasses set it in init() after
		 * calling super.init().
		 */
		public boolean applyDebuff;

		public EntityEnergyArrow(World worldIn) {
			super(worldIn);
		}

		public EntityEnergyArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityEnergyArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void init() {
			super.init();
			// Defaults for subclasses: a 3.5 radius and base 8, so an entity at func_70068_e 9
			// with density 1 takes (8 - 3 + 5) = 10.
			applyDebuff = true;
			damageDistance = 3.5F;
			areaDamage = 8.0F;
		}

		@Override
		public void onApplyAreaDamage(EntityLivingBase entity) {
			RegisterSpecialEntityMethods.applyDamage((float) getAreaDamage(areaDamage, entity), entity, field_70250_c,
					ModType.ELECTRO_VOLTAGE);
			if (applyDebuff)
				entity.func_70690_d(new PotionEffect(PotionElectroVoltage.potion, 100, 0));
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Passes true so the break procedure runs even though field_70254_i is not set on a
			// direct hit.
			executeProcedures(true);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Order matters: the super tick may already have applied area damage and called
			// func_70106_y, and the break procedure then still runs for that tick.
			executeProcedures(false);
			// Two particles every tick plus 25 more on the tick field_70254_i is set; particles
			// are centred on the passed entity but use this arrow's random source.
			spawnParticles(2, this);
			if (this.field_70254_i) {
				spawnParticles(25, this);
			}
		}

		public void spawnParticles(int particleCount, Entity entity) {
			Random rand = new Random();
			int i = rand.nextInt(15);

			// As in ClusterArrow, nextInt(15) keeps d0 and d1 at 0 and d2 between 0 and 14 / 255.
			double d0 = (double) (i >> 16 & 0xFF) / 255.0D;
			double d1 = (double) (i >> 8 & 0xFF) / 255.0D;
			double d2 = (double) (i >> 0 & 0xFF) / 255.0D;
			for (int j = 0; j < particleCount; j++) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_INSTANT, entity.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) entity.field_70130_N, entity.field_70163_u + this.field_70146_Z.nextDouble() * (double) entity.field_70131_O, entity.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) entity.field_70130_N, d0, d1, d2);
			}
		}

		/**
		 * Builds the procedure's dependency map from truncated coordinates and the world. The tick
		 * procedure runs only while in flight and not hitting; a hit or field_70254_i being set
		 * selects the break procedure.
		 */
		public void executeProcedures(boolean isHit) {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (int) this.field_70165_t);
			dependencies.put("y", (int) this.field_70163_u);
			dependencies.put("z", (int) this.field_70161_v);
			dependencies.put("world", this.field_70170_p);

			if (!this.field_70254_i && !isHit) {
				ProcedureEnergyArrowTick.executeProcedure(dependencies);
			} else {
				ProcedureEnergyArrowBreak.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Standard arrow that is picked up as ItemIlmenitaArrow and applies MobEffects.field_76421_d
	 * for 200 ticks at amplifier 1 on each hit.
	 */
	public static class EntityIlmenitaArrow extends EntityArrow {

		public EntityIlmenitaArrow(World worldIn) {
			super(worldIn);
		}

		public EntityIlmenitaArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityIlmenitaArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(ItemIlmenitaArrow.item);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Applied after the super hit handling, to the entity that was hit.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 1));
		}
	}

	/**
	 * Standard arrow that is picked up as ItemDarkArrow and applies MobEffects.field_76437_t for
	 * 100 ticks at amplifier 0 on each hit.
	 */
	public static class EntityDarkArrow extends EntityArrow {

		public EntityDarkArrow(World worldIn) {
			super(worldIn);
		}

		public EntityDarkArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityDarkArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(ItemDarkArrow.item);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 0));
		}
	}

	/**
	 * Base for arrows that damage an area and remove themselves on the tick field_70254_i is set
	 * instead of remaining as an entity.
	 */
	public static class EntityInstantArrow extends EntityArrow {

		/**
		 * Gate checked by applyAreaDamage; init() turns it on and subclasses may turn it off.
		 */
		protected boolean applyAreaDamage;
		/**
		 * Horizontal half-width used to grow the arrow's bounding box; the vertical growth is
		 * fixed at 2.0.
		 */
		protected float damageDistance;
		/**
		 * Base damage that subclasses add their own constants to before calling getAreaDamage.
		 */
		protected double areaDamage;

		public EntityInstantArrow(World worldIn) {
			super(worldIn);
			// init() runs after EntityArrow's constructor but before any subclass field
			// initializers, so a subclass field given an initializer would overwrite what init()
			// set.
			init();
		}

		public EntityInstantArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
			init();
		}

		public EntityInstantArrow(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			init();
		}

		/**
		 * Overrides should call super.init() first and then replace values; ThunderArrow and
		 * ExplosiveThunderArrow skip it and set every flag they need themselves.
		 */
		public void init() {
			applyAreaDamage = true;
			areaDamage = 0.0;
		}

		/**
		 * Hook called once per living entity in the box; empty here, so an instance of this class
		 * alone deals no area damage.
		 */
		public void onApplyAreaDamage(EntityLivingBase entity) {
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);

			// The arrow is not meant to stay stuck in the target
			if (entity.func_85035_bI() > 0) {
				// Decrementing only when the count is above zero keeps it from going negative.
				entity.func_85034_r(entity.func_85035_bI() - 1);
			}

			// Runs on every living hit, with the box centred on the arrow's current position.
			applyAreaDamage(damageDistance);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				// Area damage and func_70106_y run in the same tick, so subclass tick overrides
				// that call super first still see field_70254_i set afterwards.
				applyAreaDamage(damageDistance);
				func_70106_y();
			}
		}

		// Damage drops with squared distance and scales with how exposed the target is
		public double getAreaDamage(double baseDamage, EntityLivingBase entity) {
			// The density is measured from the arrow's centre point against the entity's bounding
			// box, so partly covered entities get a fraction of the damage.
			Vec3d vec3d = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			double density = field_70170_p.func_72842_a(vec3d, entity.func_174813_aQ());
			double distance = entity.func_70068_e(this);
			// The result drops below zero once func_70068_e exceeds three times (baseDamage + 5),
			// e.g. base 8 at 60 gives (8 - 20 + 5) * density = -7 * density.
			return (baseDamage - distance / 3.0 + 5.0) * density;
		}

		public void applyAreaDamage(double distance) {
			if (applyAreaDamage) {
				// The box grows by the distance on x and z and by 2.0 on y; the float
				// damageDistance is widened to double when passed in.
				List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class,
						this.func_174813_aQ().func_72314_b(distance, 2.0, distance));
				// Each entity is handled separately, so per-entity effects such as extra
				// explosions or particles repeat for every entity in range.
				for (EntityLivingBase entity : list) {
					onApplyAreaDamage(entity);
				}
			}
		}
	}
}
