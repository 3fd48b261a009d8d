/*
 * Defines strenghtelementpure, a plain creative-tab item that is built from the queued factory and
 * then registered and looked up under that one name.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemStrenghtElementPure extends ElementsIluminitemodMod.ModElement {
	/**
	 * Forge fills this only if an item named strenghtelementpure was registered; the spelling must
	 * match setRegistryName below character for character.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:strenghtelementpure")
	public static final Item item = null;

	public ItemStrenghtElementPure(ElementsIluminitemodMod instance) {
		super(instance, 3100);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("strenghtelementpure");
			setRegistryName("strenghtelementpure");
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
