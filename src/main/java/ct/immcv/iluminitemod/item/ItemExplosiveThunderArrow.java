/*
 * Defines an arrow item whose shot projectile is a RegisterEntityArrowType.ExplosiveThunderArrow
 * instead of a vanilla arrow. initElements queues a supplier that builds ItemCustom during
 * registration, and Forge then injects the registered instance into item by holder name.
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
public class ItemExplosiveThunderArrow extends ElementsIluminitemodMod.ModElement {
	/**
	 * Null until injection; the path must match the registry name set in ItemCustom, or item never
	 * gets filled.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:explosivethunderarrow")
	public static final Item item = null;

	public ItemExplosiveThunderArrow(ElementsIluminitemodMod instance) {
		super(instance, 3053);
	}

	@Override
	public void initElements() {
		// The lambda defers creating ItemCustom until the supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ItemArrow {
		public ItemCustom() {
			func_77655_b("explosivethunderarrow");
			setRegistryName("explosivethunderarrow");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
			return new RegisterEntityArrowType.ExplosiveThunderArrow(world, shooter);
		}
	}
}
