/*
 * Supplies client-side renderers for the mod's custom arrow entities. Each nested class extends
 * the vanilla RenderArrow and only overrides the texture it reports, so all drawing is inherited
 * from RenderArrow. During pre-initialisation, preInit registers one factory per arrow entity
 * class with Forge's RenderingRegistry. Forge later calls each factory with a RenderManager to
 * build that renderer. Adding an arrow type needs both a renderer class here and a matching
 * registration line in preInit, or the new class is never used.
 */
package ct.immcv.iluminitemod;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class RegisterRenderArrowType extends ElementsIluminitemodMod.ModElement{
	public RegisterRenderArrowType(ElementsIluminitemodMod instance) {
		super(instance, 2312);
	}
	
	/**
	 * Renderer for the dark arrow. The type parameter ties func_110775_a's argument to
	 * EntityDarkArrow, so the compiler only lets this class be registered for that entity class.
	 */
	public static class RenderModDarkArrow extends RenderArrow<RegisterEntityArrowType.EntityDarkArrow> {
        public RenderModDarkArrow(RenderManager manager) {
            super(manager);
        }

        /**
         * Returns the location of an entity's texture.
         */
        @Override
        protected ResourceLocation func_110775_a(RegisterEntityArrowType.EntityDarkArrow entity) {
            // A new ResourceLocation is built on every call. The path is resolved inside the
            // iluminitemod namespace's assets, so the PNG must exist at exactly this path for the
            // arrow to show its own texture.
            return new ResourceLocation("iluminitemod:textures/dark_arrow.png");
        }
    }
	
	/**
	 * Explosive arrows use the same dark_arrow.png as RenderModDarkArrow, so the two look alike in
	 * flight.
	 */
	public static class RenderModExplosiveArrow extends RenderArrow<RegisterEntityArrowType.ExplosiveArrow> {
        public RenderModExplosiveArrow(RenderManager manager) {
            super(manager);
        }
        @Override
        protected ResourceLocation func_110775_a(RegisterEntityArrowType.ExplosiveArrow entity) {
            return new ResourceLocation("iluminitemod:textures/dark_arrow.png");
        }

	}
	
	public static class RenderModThunderArrow extends RenderArrow<RegisterEntityArrowType.ThunderArrow> {
        public RenderModThunderArrow(RenderManager manager) {
            super(manager);
        }
        @Override
        protected ResourceLocation func_110775_a(RegisterEntityArrowType.ThunderArrow entity) {
            return new ResourceLocation("iluminitemod:textures/thunder_arrow.png");
        }
	}
	
	/**
	 * The combined explosive-thunder arrow has its own texture rather than reusing
	 * thunder_arrow.png or dark_arrow.png.
	 */
	public static class RenderModExplosiveThunderArrow extends RenderArrow<RegisterEntityArrowType.ExplosiveThunderArrow> {
        public RenderModExplosiveThunderArrow(RenderManager manager) {
            super(manager);
        }
        @Override
        protected ResourceLocation func_110775_a(RegisterEntityArrowType.ExplosiveThunderArrow entity) {
            return new ResourceLocation("iluminitemod:textures/thunder_explosive_arrow.png");
        }
	}

	public static class RenderModIlmenitaArrow extends RenderArrow<RegisterEntityArrowType.EntityIlmenitaArrow> {
		public RenderModIlmenitaArrow(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EntityIlmenitaArrow entity) {
			return new ResourceLocation("iluminitemod:textures/ilmenita_arrow.png");
		}
	}

	public static class RenderModClusterArrow extends RenderArrow<RegisterEntityArrowType.ClusterArrow> {
		public RenderModClusterArrow(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.ClusterArrow entity) {
			return new ResourceLocation("iluminitemod:textures/cluster_arrow.png");
		}
	}

	/**
	 * Persistent energy arrows get a texture separate from the plain energy arrow below.
	 */
	public static class RenderModEnergyArrowPersistent extends RenderArrow<RegisterEntityArrowType.EnergyArrowPersistent> {
		public RenderModEnergyArrowPersistent(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowPersistent entity) {
			return new ResourceLocation("iluminitemod:textures/persistent_energy_arrow.png");
		}
	}

	public static class RenderModEnergyArrow extends RenderArrow<RegisterEntityArrowType.EnergyArrow> {
		public RenderModEnergyArrow(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrow entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow.png");
		}
	}

	/**
	 * The energy arrow textures are numbered, but the numbers don't follow declaration order: LP
	 * uses type 3, DP type 1, DPA type 2, SPB type 5, EB type 6 and SSFB type 4. Check this
	 * mapping before renaming or replacing an asset.
	 */
	public static class RenderModEnergyArrowLP extends RenderArrow<RegisterEntityArrowType.EnergyArrowLP> {
		public RenderModEnergyArrowLP(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowLP entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_3.png");
		}
	}

	public static class RenderEnergyArrowDP extends RenderArrow<RegisterEntityArrowType.EnergyArrowDP> {
		public RenderEnergyArrowDP(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowDP entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_1.png");
		}
	}

	public static class RenderEnergyArrowDPA extends RenderArrow<RegisterEntityArrowType.EnergyArrowDPA> {
		public RenderEnergyArrowDPA(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowDPA entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_2.png");
		}
	}

	public static class RenderEnergyArrowSPB extends RenderArrow<RegisterEntityArrowType.EnergyArrowSPB> {
		public RenderEnergyArrowSPB(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowSPB entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_5.png");
		}
	}

	/**
	 * RenderEnergyArrowEB is bound to EnergyExplosiveArrow, not to a class with EB in its name.
	 * Its registration must therefore pair EnergyExplosiveArrow.class with
	 * RenderEnergyArrowEB::new.
	 */
	public static class RenderEnergyArrowEB extends RenderArrow<RegisterEntityArrowType.EnergyExplosiveArrow> {
		public RenderEnergyArrowEB(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyExplosiveArrow entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_6.png");
		}
	}

	public static class RenderEnergyArrowSSFB extends RenderArrow<RegisterEntityArrowType.EnergyArrowSSFB> {
		public RenderEnergyArrowSSFB(RenderManager manager) {
			super(manager);
		}

		@Override
		protected ResourceLocation func_110775_a(RegisterEntityArrowType.EnergyArrowSSFB entity) {
			return new ResourceLocation("iluminitemod:textures/energy_arrow_type_4.png");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each lambda is a factory: Forge calls it later with its own RenderManager, so no
		// renderer instance is created at this point.
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EntityDarkArrow.class, renderManager -> new RenderModDarkArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.ExplosiveArrow.class, renderManager -> new RenderModExplosiveArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.ThunderArrow.class, renderManager -> new RenderModThunderArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.ExplosiveThunderArrow.class, renderManager -> new RenderModExplosiveThunderArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EntityIlmenitaArrow.class, renderManager -> new RenderModIlmenitaArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.ClusterArrow.class, renderManager -> new RenderModClusterArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowPersistent.class, renderManager -> new RenderModEnergyArrowPersistent(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrow.class, renderManager -> new RenderModEnergyArrow(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowLP.class, renderManager -> new RenderModEnergyArrowLP(renderManager));

		// Constructor references work the same as the lambdas above, because each renderer's
		// constructor takes exactly one RenderManager.
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowDP.class, RenderEnergyArrowDP::new);
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowDPA.class, RenderEnergyArrowDPA::new);
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowSPB.class, RenderEnergyArrowSPB::new);
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyExplosiveArrow.class, RenderEnergyArrowEB::new);
		RenderingRegistry.registerEntityRenderingHandler(RegisterEntityArrowType.EnergyArrowSSFB.class, RenderEnergyArrowSSFB::new);

	}


}
