/*
 * Checks the static helpers of RegisterSpecialEntityMethods. knockbackSimple sets velocity along
 * the source's facing, reduced by the target's knockback resistance. The damage methods' loss
 * depends on the mod damage type, matching protection on the victim's armour, and the difficulty.
 * push and lost reset velocity, or health and hurt resistance, first, so each measurement stands
 * alone.
 */
package ct.immcv.iluminitemod;

import static ct.immcv.iluminitemod.RegisterSpecialEntityMethods.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;

class SpecialEntityMethodsTest extends ModTest {
	static double[] push(Entity source, Entity target, double x, double y) {
		target.field_70159_w = target.field_70181_x = target.field_70179_y = 0;
		knockbackSimple(source, target, x, y);
		return new double[] {target.field_70159_w, target.field_70181_x, target.field_70179_y};
	}

	@Test
	void knockbackFollowsTheSourcesFacingAndTheTargetsResistance() {
		EntityZombie source = new EntityZombie(world), target = new EntityZombie(world);
		double[][] southWestNorthEast = {{0, 0.5, 2}, {-2, 0.5, 0}, {0, 0.5, -2}, {2, 0.5, 0}};
		// Yaw 0, 90, 180 and 270 send the push south (+z), west (-x), north and east; the loop
		// leaves the source at 270, so later pushes go along +x.
		for (int i = 0; i < 4; i++) {
			source.rotationYaw = 90 * i;
			assertArrayEquals(southWestNorthEast[i], push(source, target, 2, 0.5), 1e-9);
		}
		// Resistance 0.4 scales the horizontal 2 down to 1.2 while the vertical 0.5 stays; at 1
		// nothing horizontal remains.
		target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.4);
		assertArrayEquals(new double[] {1.2, 0.5, 0}, push(source, target, 2, 0.5), 1e-9);
		target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		assertArrayEquals(new double[] {0, 0.5, 0}, push(source, target, 2, 0.5), 1e-9);
		assertArrayEquals(new double[] {2, 0, 0}, push(source, new EntityPotion(world), 2, 0), 1e-9, "no resistance to read");
		source.field_70159_w = 0;
		// Without a target, the source itself is pushed along its own facing.
		knockbackSimple(source, 0.2, 0);
		assertEquals(0.2, source.field_70159_w, 1e-9);
	}

	static float lost(BooleanSupplier hit) {
		player.setHealth(20);
		player.hurtResistantTime = 0;
		hit.getAsBoolean();
		return 20 - player.func_110143_aJ();
	}

	@Test
	void damageIsReducedByTheMatchingProtectionAndScaledByDifficulty() {
		EntityZombie mob = new EntityZombie(world);
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
			ItemStack stack = new ItemStack(Items.STONE);
			stack.func_77966_a(ModEnchantments.VULNERATING_PROTECTION, 4);
			player.func_184201_a(slot, stack);
		}
		// With level 4 protection in all four armour slots, only the matching VULNERATING_DAMAGE
		// is cut to 2 of 10; ELECTRO_VOLTAGE and SPIRIT_BREAKER lose 8.4, and BAD_HEART is not
		// reduced at all.
		assertEquals(2, lost(() -> applyDamage(10, player, mob, ModType.VULNERATING_DAMAGE)), 1e-4, "10 - 8 / (4 - 4 + 1)");
		assertEquals(8.4, lost(() -> applyDamage(10, player, mob, ModType.ELECTRO_VOLTAGE)), 1e-4, "10 - 8 / (4 - 0 + 1)");
		assertEquals(8.4, lost(() -> applyDamage(10, player, mob, ModType.SPIRIT_BREAKER)), 1e-4);
		assertEquals(10, lost(() -> applyDamage(10, player, mob, ModType.BAD_HEART)), 1e-4, "no protection matches");
		assertEquals(4.4, lost(() -> applyEnchantmentDamage(2, 3, player, mob, ModType.ELECTRO_VOLTAGE)), 1e-4);
		// A potion entity as victim makes applyDamage return false.
		assertFalse(applyDamage(10, new EntityPotion(world), mob, ModType.ELECTRO_VOLTAGE));
		String[] difficulty = {"peaceful", "easy", "normal", "hard"};
		float[] expected = {0, 3.4F, 8.4F, 13.4F};
		for (int i = 0; i < 4; i++) {
			run("difficulty " + difficulty[i]);
			// Easy and hard move the normal loss of 8.4 by 5 each way, and peaceful deals nothing.
			assertEquals(expected[i], lost(() -> applyDamageEntity(10, player, mob, ModType.ELECTRO_VOLTAGE)), 1e-4, difficulty[i]);
		}
	}
}
