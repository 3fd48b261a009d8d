/*
 * Registers a shield from CustomShield.ItemCustomShield through a deferred supplier on
 * elements.items, and Forge injects the registered instance into item.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemChaosShield extends ElementsIluminitemodMod.ModElement {
	/**
	 * Resolves only if an item named chaosshield is registered under iluminitemod.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:chaosshield")
	public static final Item item = null;

	public ItemChaosShield(ElementsIluminitemodMod instance) {
		super(instance, 3013);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends CustomShield.ItemCustomShield {
		public ItemCustom() {
			super("chaosshield");
			setRegistryName("chaosshield");
			func_77656_e(336);
		}
	}
}
