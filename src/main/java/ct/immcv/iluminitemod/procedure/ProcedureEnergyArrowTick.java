/*
 * Spawns one motionless SPELL_INSTANT particle at a block's centre on each call, reading x, y, z
 * and world from a dependency map.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import java.util.Map;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEnergyArrowTick extends ElementsIluminitemodMod.ModElement {

	public ProcedureEnergyArrowTick(ElementsIluminitemodMod instance) {
		super(instance, 2129);
	}

	// Runs every tick an energy arrow is in flight: a spark of its trail at its block.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order, and the first missing one is reported to stderr and
		// ends the call, so at most one error line appears.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EnergyArrowTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EnergyArrowTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EnergyArrowTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EnergyArrowTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The 0.5 offsets place the particle mid-block, e.g. (3, 64, -2) gives (3.5, 64.5, -1.5),
		// with zero velocity.
		world.func_175688_a(EnumParticleTypes.SPELL_INSTANT, x + 0.5, y + 0.5, z + 0.5, 0, 0, 0);
	}
}
