package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureLightingBowSkillEntity extends ElementsIluminitemodMod.ModElement {

	public ProcedureLightingBowSkillEntity(ElementsIluminitemodMod instance) {
		super(instance, 2127);
	}

	// A thunder arrow that hits an entity calls down lightning on it. x, y and z are passed but not
	// needed: the entity's own position is used.
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LightingBowSkillEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LightingBowSkillEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K)
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, false));
	}
}
