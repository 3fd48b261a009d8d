/*
 * Registers a creeper-style mob: initElements stores a supplier for the Forge entry of
 * EntityCustom, which passes fixed values straight to CustomCreeper.EntityCustomCreeper and,
 * unlike the EntityMob-based entities, makes no func_70105_a call of its own.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.CustomCreeper;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsIluminitemodMod.ModElement.Tag
public class EntityIlmenitaHeavyCreeper extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 432;

	public EntityIlmenitaHeavyCreeper(ElementsIluminitemodMod instance) {
		super(instance, 3232);
	}

	@Override
	public void initElements() {
		// Tracker arguments: clients within 64 blocks get updates every 3 ticks, velocity updates
		// included.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "ilmenitaheavycreeper"), ENTITYID).name("ilmenitaheavycreeper").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends CustomCreeper.EntityCustomCreeper {
		public EntityCustom(World world) {
			// damage, reach, lightning multiplier and fuse ticks: the base class's example values
			super(world, 10, 3, 2, 30);
		}
	}
}
