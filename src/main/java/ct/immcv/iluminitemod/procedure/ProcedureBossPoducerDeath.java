/*
 * Runs when a boss dies. It clears the boss-related map and world variables, drops experience and
 * a particle burst at the given block, replaces that block with a loot container and, if the new
 * block reads back as expected, fills it with randomly rolled items. Input comes only through the
 * dependency map, which must hold x, y, z and world. Every loot item takes the same path: fetch
 * the tile entity at (x, y, z) and, if it is a TileEntityLockableLoot, put the stack into a random
 * slot. The experience and particles are fixed, while the loot depends on Math.random rolls and,
 * for one batch, on hard difficulty.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.AddEnchantment;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.IluminitemodModVariables;
import ct.immcv.iluminitemod.item.ItemExplosiveThunderArrow;
import ct.immcv.iluminitemod.item.ItemGalaxyArmor;
import ct.immcv.iluminitemod.item.ItemGalaxyAxe;
import ct.immcv.iluminitemod.item.ItemGalaxyBow;
import ct.immcv.iluminitemod.item.ItemGalaxyHoe;
import ct.immcv.iluminitemod.item.ItemGalaxyIngot;
import ct.immcv.iluminitemod.item.ItemGalaxyPickaxe;
import ct.immcv.iluminitemod.item.ItemGalaxyShovel;
import ct.immcv.iluminitemod.item.ItemGlaxySword;
import ct.immcv.iluminitemod.item.ItemMetironiteNebulaEdge;
import ct.immcv.iluminitemod.item.ItemNeboliusFragment;
import ct.immcv.iluminitemod.item.ItemNeboliusKatana;
import ct.immcv.iluminitemod.item.ItemNeboliusShears;
import ct.immcv.iluminitemod.item.ItemNeboliusShield;
import ct.immcv.iluminitemod.item.ItemNebulitaBottle;
import ct.immcv.iluminitemod.item.ItemNebulitaTabled;
import ct.immcv.iluminitemod.item.ItemSuperGolemArmor;
import ct.immcv.iluminitemod.item.ItemThunderArrow;
import ct.immcv.iluminitemod.item.ItemXStar;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Registered as a mod element. All the work happens in the static executeProcedure, and the
 * constructor only makes the base call.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureBossPoducerDeath extends ElementsIluminitemodMod.ModElement {
	/**
	 * Passes the mod instance and the number 965 to the base element and sets up no state of its
	 * own.
	 */
	public ProcedureBossPoducerDeath(ElementsIluminitemodMod instance) {
		super(instance, 965);
	}

	/**
	 * Runs on both sides. Spawning entities and running the command are limited to the server, and
	 * the particle call needs a WorldServer.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four checks returns early, so a missing key leaves the world untouched. A
		// key present with a null value counts as missing, because get returns null either way.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BossPoducerDeath!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BossPoducerDeath!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BossPoducerDeath!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BossPoducerDeath!");
			return;
		}
		// These casts unbox through Integer, so a coordinate stored as any other type, such as a
		// Double, passes the null checks and then throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Resets boss and TargetShoot to false and BossHealth and TargetShootType to 0. Each write
		// is followed by a syncData call on the same holder, one for one, and a newly added reset
		// should keep that pairing.
		IluminitemodModVariables.MapVariables.get(world).boss = false;
		IluminitemodModVariables.MapVariables.get(world).syncData(world);
		IluminitemodModVariables.MapVariables.get(world).TargetShoot = false;
		IluminitemodModVariables.MapVariables.get(world).syncData(world);
		IluminitemodModVariables.MapVariables.get(world).BossHealth = 0;
		IluminitemodModVariables.MapVariables.get(world).syncData(world);
		IluminitemodModVariables.MapVariables.get(world).TargetShootType = 0;
		IluminitemodModVariables.MapVariables.get(world).syncData(world);
		// The illusion flag is held in WorldVariables rather than MapVariables, so it is fetched
		// and synced through that holder.
		IluminitemodModVariables.WorldVariables.get(world).illusion = false;
		IluminitemodModVariables.WorldVariables.get(world).syncData(world);
		// Spawns 30 orbs, each worth (int)(Math.random() * 19), which is 0 to 18; a roll of 0.5
		// gives 9. The remote check stops the client from spawning orbs of its own.
		for (int index0 = 0; index0 < 30; index0++) {
			if (!world.field_72995_K) {
				world.func_72838_d(new EntityXPOrb(world, x, y, z, (int) (Math.random() * 19)));
			}
		}
		// Only a server world sends particles: 200 at the block, with a spread of 1 on each axis
		// and a speed of 0.1.
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, x, y, z, 200, 1, 1, 1, 0.1, new int[0]);
		}
		// Overwrites whatever stands at (x, y, z) with this block's default state using flag 3
		// (block update plus client notification). All later loot goes into the tile entity of
		// this block.
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150486_ae.func_176223_P(), 3);
		// The loot branch runs only if the block now at the position matches the placed state. The
		// helper compares the block and its metadata.
		if ((new Object() {
			public boolean blockEquals(IBlockState state, IBlockState other) {
				// The metadata lookup is wrapped in a try. If it throws, the exception is dropped
				// and the block-only comparison below decides.
				try {
					return state.func_177230_c() == other.func_177230_c() && state.func_177230_c().func_176201_c(state) == other.func_177230_c().func_176201_c(other);
				} catch (Exception e) {
				}
				return state.func_177230_c() == other.func_177230_c();
			}
		}.blockEquals(world.func_180495_p(new BlockPos(x, y, z)), Blocks.field_150486_ae.func_176223_P()))) {
			// Turns rain off in the world info. Then, only on the server and only when a server
			// instance exists, it runs "time set day" as a command.
			world.func_72912_H().func_76084_b(false);
			if (!world.field_72995_K && world.func_73046_m() != null) {
				// An anonymous sender placed at the death position in this world acts as the
				// source of the command.
				world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					@Override
					public String func_70005_c_() {
						return "";
					}

					@Override
					public boolean func_70003_b(int permission, String command) {
						// Allows any permission level and any command, so the time command is
						// never refused for lack of rights.
						return true;
					}

					@Override
					public World func_130014_f_() {
						// Returns the captured world, so the command runs in the world where the
						// boss died.
						return world;
					}

					@Override
					public MinecraftServer func_184102_h() {
						return world.func_73046_m();
					}

					@Override
					public boolean func_174792_t_() {
						// Returning false turns off command feedback from this sender.
						return false;
					}

					@Override
					public BlockPos func_180425_c() {
						// Both position methods give the integer block coordinates, so any
						// relative coordinates would resolve from the block corner.
						return new BlockPos(x, y, z);
					}

					@Override
					public Vec3d func_174791_d() {
						return new Vec3d(x, y, z);
					}
				}, "time set day");
			}
			// Two rounds, each with two independent 50% rolls: one for a thunder arrow stack and
			// one for an explosive thunder arrow stack. That gives 0 to 4 arrow stacks.
			for (int index1 = 0; index1 < 2; index1++) {
				if ((Math.random()) < 0.5) {
					{
						// The tile entity is fetched again for every item. A placement is skipped
						// without notice if the tile entity is null or not a
						// TileEntityLockableLoot.
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemThunderArrow.item, 1);
							// The count is (int)(Math.random() * 16), which is 0 to 15. A roll of
							// 0.07 gives 1, and any roll under 1/16 gives 0. The slot from
							// Math.round(Math.random() * 25) is 0 to 25; a roll of 0.5 rounds 12.5
							// up to 13.
							stack.func_190920_e((int) (Math.random() * 16));
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.5) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemExplosiveThunderArrow.item, 1);
							stack.func_190920_e((int) (Math.random() * 16));
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
			}
			// Only on hard difficulty. Each of the four golem armor pieces has a 70% roll,
			// ItemXStar has 90% and ItemMetironiteNebulaEdge has 60%, each as a single item.
			if ((((world.func_175659_aa() == EnumDifficulty.HARD) ? 1 : 0) == 1)) {
				if ((Math.random()) < 0.7) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							// Slots are not checked for contents. An item that lands on a slot
							// already filled, here or in any later batch, replaces what was there.
							ItemStack stack = new ItemStack(ItemSuperGolemArmor.helmet, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.7) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemSuperGolemArmor.body, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.7) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemSuperGolemArmor.legs, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.7) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemSuperGolemArmor.boots, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.9) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemXStar.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.6) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemMetironiteNebulaEdge.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
			}
			// Eight rounds of four independent 80% rolls, for single bottles, ingots,
			// ItemNebulitaTabled items and fragments. That is up to 32 items before slot
			// collisions, and on average 8 × 0.8 = 6.4 of each kind.
			for (int index2 = 0; index2 < 8; index2++) {
				if ((Math.random()) < 0.8) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemNebulitaBottle.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.8) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemGalaxyIngot.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.8) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemNebulitaTabled.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
				if ((Math.random()) < 0.8) {
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(ItemNeboliusFragment.item, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
						}
					}
				}
			}
			// From here, each of thirteen items gets its own 50% roll on every difficulty. Twelve
			// of them go through AddEnchantment.applyAmountEnchantmentToItem with 99, 10 and true.
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemNeboliusShield.item, 1);
						stack.func_190920_e(1);
						// The enchantment call comes after the count is set and before the stack
						// is stored. Moving it after the slot assignment would act on a stack that
						// is already in the container.
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			// The four galaxy armor pieces follow, each with its own independent 50% roll and the
			// same enchantment call.
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyArmor.helmet, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyArmor.body, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyArmor.legs, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyArmor.boots, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			// The galaxy sword, pickaxe, axe and shovel follow the same pattern. The name
			// ItemGlaxySword is used as it stands.
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGlaxySword.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyPickaxe.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyAxe.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyShovel.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			// The katana, hoe and bow come next, with the same roll, enchantment and random slot.
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemNeboliusKatana.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyHoe.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemGalaxyBow.item, 1);
						stack.func_190920_e(1);
						AddEnchantment.applyAmountEnchantmentToItem(stack, 99, 10, true);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
			// The shears take the same 50% roll but skip the AddEnchantment call, so they go in as
			// a plain single item.
			if ((Math.random()) < 0.5) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(ItemNeboliusShears.item, 1);
						stack.func_190920_e(1);
						((TileEntityLockableLoot) inv).func_70299_a((int) (Math.round(Math.random() * 25)), (stack));
					}
				}
			}
		}
	}
}
