/*
 * Supplies a biped model that raises the bow arm of an archer entity only while it is focusing,
 * and shifts each arm sideways while it is transformed for held-item rendering.
 */
package ct.immcv.iluminitemod;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

@ElementsIluminitemodMod.ModElement.Tag
public class ModelCustomBiped extends ElementsIluminitemodMod.ModElement {

	public ModelCustomBiped(ElementsIluminitemodMod instance) {
		super(instance, 2350);
	}

	public static class Model extends ModelBiped {
		@Override
		public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
			// Both arm poses are reset on every call, so a bow pose from an earlier frame never
			// lingers once the archer stops focusing or switches item.
			this.field_187076_m = ModelBiped.ArmPose.EMPTY;
			this.field_187075_l = ModelBiped.ArmPose.EMPTY;
			ItemStack itemstack = entity.func_184586_b(EnumHand.MAIN_HAND);

			if (entity instanceof CustomArcher.EntityArcher && itemstack.func_77973_b() instanceof ItemBow) {
				if (((CustomArcher.EntityArcher) entity).isFocus()) {
					// The bow pose goes on the arm matching the entity's primary hand; for a
					// left-handed archer the other pose field is set.
					if (entity.func_184591_cq() == EnumHandSide.RIGHT)
						this.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
					else
						this.field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
				}
			}

			super.func_78086_a(entity, limbSwing, limbSwingAmount, partialTickTime);
		}

		@Override
		public void func_187073_a(float scale, EnumHandSide side) {
			// Shifts the arm's rotation point by +1 for the right arm and -1 for the left, applies
			// the transform there, then subtracts the same amount so the stored model position is
			// unchanged for later rendering.
			float f = (side == EnumHandSide.RIGHT) ? 1.0F : -1.0F;
			ModelRenderer modelrenderer = this.func_187074_a(side);
			modelrenderer.field_78800_c += f;
			modelrenderer.func_78794_c(scale);
			modelrenderer.field_78800_c -= f;
		}
	}
}
