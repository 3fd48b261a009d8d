/*
 * Defines a ranged mob that fires tipped arrows. Their damage, fire, knockback and critical chance
 * come from the held item's enchantment levels, the public rangeDamage and useCritical fields and
 * the world difficulty. A short focus timer is refreshed while the mob has a target and mirrored
 * to clients with entity status byte -10, which isFocus reads on the client side.
 */
package ct.immcv.iluminitemod;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomArcher extends ElementsIluminitemodMod.ModElement {
	public CustomArcher(ElementsIluminitemodMod instance) {
		super(instance, 2302);
	}

	public static class EntityArcher extends EntityMob implements IRangedAttackMob {
		/**
		 * Base arrow damage; the power level is added to it before the difficulty factor is
		 * applied.
		 */
		public double rangeDamage;
		/**
		 * Turns on the critical roll in func_82196_d.
		 */
		public boolean useCritical;
		/**
		 * Ticks left in the focus state; isFocus is true while this is above 0.
		 */
		public int focusTime;

		public EntityArcher(World worldIn) {
			super(worldIn);
		}
		// keeps the focus timer up while there is a target and tells the clients
		public void func_70636_d() {
			super.func_70636_d();
			// The timer is set to 10 and decremented in the same call, so it reads 9 after a tick
			// with a target and reaches 0 nine ticks after the target is gone.
			if (this.func_70638_az() != null) {
				this.focusTime = 10;
				this.field_70170_p.func_72960_a(this, (byte) -10);
			}
			if (this.focusTime > 0)
				this.focusTime--;
		}

		@SideOnly(Side.CLIENT)
		public boolean isFocus() {
			return focusTime > 0;
		}

		// no swinging arms animation
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_70103_a(byte id) {
			switch (id) {
			// Client copy of the server's -10 status; every other id goes to the inherited
			// handler.
			case -10:
				this.focusTime = 10;
				break;
			default:
				super.func_70103_a(id);
			}
		}

		// --------
		// custom
		public EntityArrow getProjectile(World world, EntityLivingBase shooter) {
			// Subclasses can override this to shoot another arrow type, since func_82196_d
			// configures whatever it returns.
			return new EntityTippedArrow(world, shooter);
		}

		public void func_82196_d(EntityLivingBase target, float velocity) {
			// Levels are read from the item in the main hand slot; fire only matters above 0, and
			// any such level gives the same func_70015_d(100) call.
			ItemStack item = this.func_184582_a(EntityEquipmentSlot.MAINHAND);
			int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, item);
			int fire = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, item);
			int knockBack = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, item);
			// The aim point is 1.1 below the target's eye height, and dx and dz are the horizontal
			// offsets from this archer.
			double dy = target.field_70163_u + target.func_70047_e() - 1.1D;
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			// Critical chance starts at 0.25 and becomes 0.3125 on EASY, 0.375 on NORMAL and 0.5
			// on HARD; any other difficulty keeps 0.25 with a damage factor of 1.
			double criticalProbability = 0.25d;
			double damage = 0;
			double dif = 1;

			// deploy an arrow
			EntityArrow entityarrow = getProjectile(this.field_70170_p, this);

			// difficulty factors
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.EASY) {
				criticalProbability *= 1.25;
				dif = 0.50;
			} else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) {
				criticalProbability *= 1.50;
				dif = 1.00;
			} else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
				criticalProbability *= 2.00;
				dif = 1.35;
			}

			// set fire
			if (fire > 0)
				entityarrow.func_70015_d(100);

			// set knockBack
			entityarrow.func_70240_a(knockBack);

			// set damage
			damage = (this.rangeDamage + power) * dif;

			// set critical
			if (((this.useCritical) && (Math.random() < criticalProbability))) {
				// A critical also sets knockback to 1 + knockBack, replacing the earlier setting,
				// and on HARD multiplies damage by 1.15, e.g. rangeDamage 4 and power 2 give 6 *
				// 1.35 = 8.1, then 9.315.
				entityarrow.func_70243_d(true);
				entityarrow.func_70240_a(1 + knockBack);
				if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
					damage *= 1.15f;
			}
			// at last, add damage
			entityarrow.func_70239_b(damage);

			// fire projectile
			entityarrow.func_70186_c(dx, dy - entityarrow.field_70163_u + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.20000000298023224D, dz,
					1.6F, 4.0F);

			// The heading call above lifts the vertical aim by 0.2 times the horizontal distance,
			// so farther targets are aimed higher; the configured arrow is then handed to the
			// world.
			field_70170_p.func_72838_d(entityarrow);
		}

	}
}
