package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.item.ItemJavalineOfSteal;
import ct.immcv.iluminitemod.item.ItemLongJavelin;
import ct.immcv.iluminitemod.item.ItemLongMetironiteJaveling;
import ct.immcv.iluminitemod.item.ItemMetironiteJavelin;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The thrown javelins. Each is an arrow that gives back, on pick-up, the javelin item it was thrown
 * as; the plain javelin (ItemJavelin's own projectile, thrown by no item) gives back nothing.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class RegisterSpecialEntityJavelin extends ElementsIluminitemodMod.ModElement {
	public RegisterSpecialEntityJavelin(ElementsIluminitemodMod instance) {
		super(instance, 2293);
	}

	@Override
	public void initElements() {
		// Network ids 500 to 504, free among the mod's entities.
		add(javelin_Entity.class, "javelin_entity", 500);
		add(long_Javelin_Entity.class, "long_javelin_entity", 501);
		add(metironite_Javelin_Entity.class, "metironite_javelin_entity", 502);
		add(metironite_long_Javelin_Entity.class, "metironite_long_javelin_entity", 503);
		add(steal_long_Javelin_Entity.class, "steal_long_javelin_entity", 504);
	}

	private void add(Class<? extends Entity> type, String name, int id) {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(type).id(new ResourceLocation("iluminitemod", name), id).name(name)
				.tracker(64, 1, true).build());
	}

	public static class javelin_Entity extends EntityArrow {
		public javelin_Entity(World world) {
			super(world);
		}

		public javelin_Entity(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}

	public static class long_Javelin_Entity extends javelin_Entity {
		public long_Javelin_Entity(World world) {
			super(world);
		}

		public long_Javelin_Entity(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ItemLongJavelin.item);
		}
	}

	public static class metironite_Javelin_Entity extends javelin_Entity {
		public metironite_Javelin_Entity(World world) {
			super(world);
		}

		public metironite_Javelin_Entity(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ItemMetironiteJavelin.item);
		}
	}

	public static class metironite_long_Javelin_Entity extends javelin_Entity {
		public metironite_long_Javelin_Entity(World world) {
			super(world);
		}

		public metironite_long_Javelin_Entity(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ItemLongMetironiteJaveling.item);
		}
	}

	// Thrown by the javelin of steal.
	public static class steal_long_Javelin_Entity extends javelin_Entity {
		public steal_long_Javelin_Entity(World world) {
			super(world);
		}

		public steal_long_Javelin_Entity(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ItemJavalineOfSteal.item);
		}
	}

	@SideOnly(Side.CLIENT)
	public static class RenderJavelin extends RenderArrow<javelin_Entity> {
		private final ResourceLocation texture;

		public RenderJavelin(RenderManager manager, String name) {
			super(manager);
			texture = new ResourceLocation("iluminitemod:textures/" + name + ".png");
		}

		@Override
		protected ResourceLocation func_110775_a(javelin_Entity entity) {
			return texture;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(javelin_Entity.class, manager -> new RenderJavelin(manager, "javelin_entity"));
		RenderingRegistry.registerEntityRenderingHandler(long_Javelin_Entity.class, manager -> new RenderJavelin(manager, "long_javelin_entity"));
		RenderingRegistry.registerEntityRenderingHandler(metironite_Javelin_Entity.class, manager -> new RenderJavelin(manager, "metironite_javelin_entity"));
		RenderingRegistry.registerEntityRenderingHandler(metironite_long_Javelin_Entity.class,
				manager -> new RenderJavelin(manager, "metironite_long_javelin_entity"));
		RenderingRegistry.registerEntityRenderingHandler(steal_long_Javelin_Entity.class, manager -> new RenderJavelin(manager, "steal_long_javelin_entity"));
	}
}
