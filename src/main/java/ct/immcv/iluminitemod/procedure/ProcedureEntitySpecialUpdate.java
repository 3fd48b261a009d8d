/*
 * Checks that a dependency map holds entity, x, y, z and world, reporting the first missing key to
 * stderr; it reads no value and changes nothing.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import java.util.Map;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureEntitySpecialUpdate extends ElementsIluminitemodMod.ModElement {

	public ProcedureEntitySpecialUpdate(ElementsIluminitemodMod instance) {
		super(instance, 2131);
	}

	// The Devourer's per-tick hook. It checks the inputs its caller sends; no caller or comment names
	// anything further for it to do.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checked in the order entity, x, y, z, world: a map lacking both entity and world prints
		// only the entity line.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EntitySpecialUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EntitySpecialUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EntitySpecialUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EntitySpecialUpdate!");
			return;
		}
		// Passing this last check leaves nothing else to run, so a full map produces no output at
		// all.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EntitySpecialUpdate!");
			return;
		}
	}
}
