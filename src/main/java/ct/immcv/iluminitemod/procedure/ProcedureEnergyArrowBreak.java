/*
 * Spawns a burst of 20 SPELL_INSTANT particles at a block's centre, taking the coordinates and
 * world from a dependency map. A missing key stops the run with one error line before anything is
 * spawned.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import java.util.Map;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEnergyArrowBreak extends ElementsIluminitemodMod.ModElement {

	public ProcedureEnergyArrowBreak(ElementsIluminitemodMod instance) {
		super(instance, 2130);
	}

	// Runs when an energy arrow hits or lands: a burst of sparks spreading out from its block.
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EnergyArrowBreak!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EnergyArrowBreak!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EnergyArrowBreak!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EnergyArrowBreak!");
			return;
		}
		// Each coordinate must be an Integer in the map: the cast unboxes it, so a Double or any
		// other type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Particles start at the block centre, e.g. x = 10 gives 10.5. Sideways speeds are
		// Gaussian with spread 0.2, while the vertical speed lies in [0, 0.2), so none moves down.
		for (int i = 0; i < 20; i++)
			world.func_175688_a(EnumParticleTypes.SPELL_INSTANT, x + 0.5, y + 0.5, z + 0.5, world.field_73012_v.nextGaussian() * 0.2,
					world.field_73012_v.nextDouble() * 0.2, world.field_73012_v.nextGaussian() * 0.2);
	}
}
