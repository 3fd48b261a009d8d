/*
 * Defines thunderarrow as an ItemArrow whose override of func_185052_a builds a
 * RegisterEntityArrowType.ThunderArrow. Any special projectile behaviour therefore lives in that
 * entity class, not in this item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.RegisterEntityArrowType;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemThunderArrow extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:thunderarrow")
	public static final Item item = null;

	public ItemThunderArrow(ElementsIluminitemodMod instance) {
		super(instance, 3107);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemArrow {
		public ItemCustom() {
			func_77655_b("thunderarrow");
			setRegistryName("thunderarrow");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
			// Builds a new entity on every call. Only the world and the shooter reach it; the
			// stack is ignored, so nothing stored on the arrow stack carries over to the shot.
			return new RegisterEntityArrowType.ThunderArrow(world, shooter);
		}
	}
}
