/*
 * Calls down one lightning bolt at given block coordinates, read from a dependency map that must
 * hold "x", "y", "z" and "world"; a missing key prints an error and returns before anything
 * spawns.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import java.util.Map;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureThunderBowSkill extends ElementsIluminitemodMod.ModElement {

	public ProcedureThunderBowSkill(ElementsIluminitemodMod instance) {
		super(instance, 2126);
	}

	// A thunder arrow stuck in the ground calls down lightning where it landed.
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ThunderBowSkill!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ThunderBowSkill!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ThunderBowSkill!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ThunderBowSkill!");
			return;
		}
		// The casts unbox, so each coordinate must be stored as an Integer; whole-number
		// coordinates are why ArrowTest sees a bolt at 5.0 4.0 5.0 for an arrow summoned at 5.5.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K)
			world.func_72942_c(new EntityLightningBolt(world, x, y, z, false));
	}
}
