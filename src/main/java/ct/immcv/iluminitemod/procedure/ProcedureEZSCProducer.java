/*
 * Turns the block at x, y, z into a chest and fills it with random loot, unless the world's Debug
 * flag is set. The dependency map must hold x, y, z and world; a missing key prints an error and
 * returns before any change. Loot is rolled in five loops. Each roll looks up the block entity
 * again and writes one stack into a random slot. The last loop gives an enchanted item whose
 * enchant settings depend on which dimension flag is open.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.AddEnchantment;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.IluminitemodModVariables;

import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEZSCProducer extends ElementsIluminitemodMod.ModElement {

	public ProcedureEZSCProducer(ElementsIluminitemodMod instance) {
		super(instance, 1261);
	}

	/**
	 * Keys x, y and z must hold Integer values, since they are cast straight to int.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EZSCProducer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EZSCProducer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EZSCProducer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EZSCProducer!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// When Debug is true nothing is placed or filled at all.
		if (!(IluminitemodModVariables.MapVariables.get(world).Debug == true)) {
			{
				// Replace the block with a chest, keeping any matching properties of the old state
				BlockPos pos = new BlockPos(x, y, z);
				IBlockState state = Blocks.field_150486_ae.func_176223_P();
				IBlockState oldState = world.func_180495_p(pos);
				// Copies each property the old block shares with the chest, so a shared property
				// such as facing carries over; properties the chest lacks are dropped.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
					IProperty property = entry.getKey();
					if (state.func_177227_a().contains(property))
						state = state.func_177226_a(property, (Comparable) entry.getValue());
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(pos, state, 3);
			}
			// Loot is only added if the placement actually left a chest at the spot.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150486_ae.func_176223_P().func_177230_c()) {
				// Fifteen tries at 30% each give about 4.5 stacks on average; Math.round on a
				// whole number just returns it.
				for (int index0 = 0; index0 < Math.round(15); index0++) {
					if (Math.random() < 0.3) {
						{
							// The block entity is looked up again for each stack, and anything
							// that is not a TileEntityLockableLoot is skipped.
							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
							if (inv != null && inv instanceof TileEntityLockableLoot) {
								ItemStack stack = new ItemStack(Items.field_151100_aR, 1, 4);
								// The slot is Math.round(random * 25), so 0 to 25: for example
								// 0.61 gives 15.25, rounded to 15. Slots 0 and 25 come up half as
								// often as the others, and a stack landing in a filled slot
								// replaces what was there.
								stack.func_190920_e(1);
								((TileEntityLockableLoot) inv).func_70299_a((int) Math.round(Math.random() * 25), stack);
							}
						}
					}
				}
				// Seven tries at 30%, about 2.1 stacks expected.
				for (int index1 = 0; index1 < Math.round(7); index1++) {
					if (Math.random() < 0.3) {
						{
							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
							if (inv != null && inv instanceof TileEntityLockableLoot) {
								ItemStack stack = new ItemStack(Items.field_151045_i, 1);
								stack.func_190920_e(1);
								((TileEntityLockableLoot) inv).func_70299_a((int) Math.round(Math.random() * 25), stack);
							}
						}
					}
				}
				// Thirteen tries at 30%, about 3.9 stacks expected.
				for (int index2 = 0; index2 < Math.round(13); index2++) {
					if (Math.random() < 0.3) {
						{
							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
							if (inv != null && inv instanceof TileEntityLockableLoot) {
								ItemStack stack = new ItemStack(Items.field_151062_by, 1);
								stack.func_190920_e(1);
								((TileEntityLockableLoot) inv).func_70299_a((int) Math.round(Math.random() * 25), stack);
							}
						}
					}
				}
				// Five tries at 30%, about 1.5 stacks expected.
				for (int index3 = 0; index3 < Math.round(5); index3++) {
					if (Math.random() < 0.3) {
						{
							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
							if (inv != null && inv instanceof TileEntityLockableLoot) {
								ItemStack stack = new ItemStack(Items.field_151122_aG, 1);
								stack.func_190920_e(1);
								((TileEntityLockableLoot) inv).func_70299_a((int) Math.round(Math.random() * 25), stack);
							}
						}
					}
				}
				// Three tries at 50% for an enchanted item, about 1.5 expected.
				for (int index4 = 0; index4 < 3; index4++) {
					if (Math.random() < 0.5) {
						final ItemStack stack = new ItemStack(Items.field_151134_bR);

						// The zero dimension is checked first, so its settings apply when both
						// flags are open; initApply runs before each getRandomEnchant call.
						if (IluminitemodModVariables.MapVariables.get(world).OpenZeroDimension) {
							AddEnchantment.initApply(false, 0, 4);
							AddEnchantment.applyEnchantment(stack, AddEnchantment.getRandomEnchant());
						} else if (IluminitemodModVariables.MapVariables.get(world).OpenDarkDimension) {
							AddEnchantment.initApply(false, 0, 2);
							AddEnchantment.applyEnchantment(stack, AddEnchantment.getRandomEnchant());
						} else {
							AddEnchantment.initApply(false, 0, 1);
							AddEnchantment.applyEnchantment(stack, AddEnchantment.getRandomEnchant());
						}

						{
							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
							if (inv != null && inv instanceof TileEntityLockableLoot) {
								((TileEntityLockableLoot) inv).func_70299_a((int) Math.round(Math.random() * 25), stack);
							}
						}
					}
				}
			}
		}
	}
}
