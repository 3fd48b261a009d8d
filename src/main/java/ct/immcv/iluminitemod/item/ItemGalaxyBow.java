/*
 * Defines a bow built on CustomBow.ItemCustomBow and queues a factory for it in initElements; its
 * tuning is applied through inherited fields after the parent's no-argument constructor has run.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomBow;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemGalaxyBow extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:galaxybow")
	public static final Item item = null;

	public ItemGalaxyBow(ElementsIluminitemodMod instance) {
		super(instance, 3058);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
	}

	public static class RangedItem extends CustomBow.ItemCustomBow {
		public RangedItem() {
			func_77656_e(384);
			// damage, maxCharge and inacuracy belong to CustomBow.ItemCustomBow, which decides how
			// they are used; this class only assigns 2, 1 and 1.
			damage = 2;
			maxCharge = 1;
			inacuracy = 1;
			func_77655_b("galaxybow");
			setRegistryName("galaxybow");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
