package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.entity.EntitySkeletonOfDarknes;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomLayerHeldItem extends ElementsIluminitemodMod.ModElement {
	public CustomLayerHeldItem(ElementsIluminitemodMod instance) {
		super(instance, 2303);
	}

	/**
	 * Held-item layer for the Skeleton of Darkness, whose model is not a biped: the item is placed
	 * on the arm that the model's own postRenderArm picks for the hand side.
	 */
	@SideOnly(Side.CLIENT)
	public static class LayerSODHeldItem extends LayerHeldItem {
		public LayerSODHeldItem(RenderLiving<?> renderer) {
			super(renderer);
		}

		@Override
		protected void func_191361_a(EnumHandSide side) {
			((EntitySkeletonOfDarknes.ModelSkeletonOfDarkness) field_177206_a.func_177087_b()).postRenderArm(0.0625F, side);
		}
	}
}
