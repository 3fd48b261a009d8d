/*
 * Defines unionshield, one of the CustomShield.ItemCustomShield subclasses, passing 336 after
 * naming just as ItemStarShield does.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemUnionShield extends ElementsIluminitemodMod.ModElement {
	/**
	 * Java does not inline this null, so later reads see whatever Forge injects for
	 * iluminitemod:unionshield.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:unionshield")
	public static final Item item = null;

	public ItemUnionShield(ElementsIluminitemodMod instance) {
		super(instance, 3111);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("unionshield");
			setRegistryName("unionshield");
			func_77656_e(336);
		}
	}
}
