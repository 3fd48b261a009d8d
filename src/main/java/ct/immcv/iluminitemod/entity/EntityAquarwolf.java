/*
 * Registers a mob that builds on CustomAquar.EntityAquar rather than EntityMob: initElements
 * queues a supplier for its Forge entry, and EntityCustom only adds a func_70105_a call with 0.6
 * and 1.8 after the base constructor.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.CustomAquar;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsIluminitemodMod.ModElement.Tag
public class EntityAquarwolf extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 406;

	public EntityAquarwolf(ElementsIluminitemodMod instance) {
		super(instance, 3206);
	}

	@Override
	public void initElements() {
		// Tracker arguments: range 64 blocks, an update every 3 ticks, with velocity updates sent
		// to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "aquarwolf"), ENTITYID).name("aquarwolf").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends CustomAquar.EntityAquar {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
		}
	}
}
