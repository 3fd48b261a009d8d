/*
 * Adds a mob type to the mod's entity list: the supplier from initElements builds the Forge entry
 * for EntityCustom, a bare EntityMob calling func_70105_a with 0.6 and 1.8.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsIluminitemodMod.ModElement.Tag
public class EntityDarkPig extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 418;

	public EntityDarkPig(ElementsIluminitemodMod instance) {
		super(instance, 3218);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "darkpig"), ENTITYID).name("darkpig").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * A constructor taking only a World is the shape Forge's entity entry uses to create
		 * instances when spawning.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
		}
	}
}
