package ct.immcv.iluminitemod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.ItemBow;
import net.minecraft.util.EnumHand;

@ElementsIluminitemodMod.ModElement.Tag
public class RegisterCustomAi extends ElementsIluminitemodMod.ModElement {
	public RegisterCustomAi(ElementsIluminitemodMod instance) {
		super(instance, 2249);
	}

	/**
	 * Swells the creeper (state 1) while its target is within the start reach, and lets it shrink
	 * again (state -1) once the target is farther than the stop distance or out of sight. The start
	 * reach is in blocks, the stop distance a squared distance (reach 3 gives 2.5 and 18). An ignited
	 * creeper keeps swelling.
	 */
	public static class AICreeperSwell extends EntityAIBase {
		private final CustomCreeper.EntityCustomCreeper creeper;
		private final double startReach;
		private final float stopDistanceSq;
		private EntityLivingBase target;

		public AICreeperSwell(CustomCreeper.EntityCustomCreeper creeper, double startReach, float stopDistanceSq) {
			this.creeper = creeper;
			this.startReach = startReach;
			this.stopDistanceSq = stopDistanceSq;
			func_75248_a(1);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase target = creeper.func_70638_az();
			return creeper.getCreeperState() > 0 || target != null && creeper.func_70068_e(target) < startReach * startReach;
		}

		@Override
		public void func_75249_e() {
			creeper.field_70699_by.func_75499_g();
			target = creeper.func_70638_az();
		}

		@Override
		public void func_75251_c() {
			target = null;
		}

		@Override
		public void func_75246_d() {
			if (!creeper.hasIgnited() && (target == null || target.field_70128_L || creeper.func_70068_e(target) > stopDistanceSq || !creeper.func_70685_l(target)))
				creeper.setCreeperState(-1);
			else
				creeper.setCreeperState(1);
		}
	}

	/**
	 * With a bow in the main hand: walks to the target until it is within range and seen, draws the
	 * bow, shoots after a full draw (20 ticks) and waits the cooldown before drawing again.
	 */
	public static class EntityAIAttackRangedBow<T extends EntityMob & IRangedAttackMob> extends EntityAIBase {
		private final T entity;
		private final double moveSpeed;
		private final int attackCooldown;
		private final float maxAttackDistanceSq;
		private int attackTime = -1;
		private int seeTime;

		public EntityAIAttackRangedBow(T entity, double moveSpeed, int attackCooldown, float maxAttackDistance) {
			this.entity = entity;
			this.moveSpeed = moveSpeed;
			this.attackCooldown = attackCooldown;
			this.maxAttackDistanceSq = maxAttackDistance * maxAttackDistance;
			func_75248_a(3);
		}

		@Override
		public boolean func_75250_a() {
			return entity.func_70638_az() != null && entity.func_184614_ca().func_77973_b() instanceof ItemBow;
		}

		@Override
		public void func_75251_c() {
			seeTime = 0;
			attackTime = -1;
			entity.func_184602_cy();
		}

		@Override
		public void func_75246_d() {
			EntityLivingBase target = entity.func_70638_az();
			boolean canSee = entity.func_70685_l(target);
			seeTime = canSee ? Math.max(seeTime, 0) + 1 : Math.min(seeTime, 0) - 1;
			if (entity.func_70068_e(target) <= maxAttackDistanceSq && seeTime >= 20)
				entity.field_70699_by.func_75499_g();
			else
				entity.field_70699_by.func_75497_a(target, moveSpeed);
			if (entity.func_184587_cr()) {
				if (!canSee && seeTime < -60) {
					entity.func_184602_cy();
				} else if (canSee && entity.func_184612_cw() >= 20) {
					int draw = entity.func_184612_cw();
					entity.func_184602_cy();
					entity.func_82196_d(target, ItemBow.func_185059_b(draw));
					attackTime = attackCooldown;
				}
			} else if (--attackTime <= 0 && seeTime >= -60) {
				entity.func_184598_c(EnumHand.MAIN_HAND);
			}
		}
	}
}
