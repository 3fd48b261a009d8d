/*
 * Registers a four-piece armor set that shares one ItemArmor subclass. initElements queues one
 * supplier per slot, each passing its own name, and Forge injects each registered piece into the
 * matching static field.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemDarkArmor extends ElementsIluminitemodMod.ModElement {
	/**
	 * Each holder path must equal the name passed for that slot in initElements, or its field
	 * stays null.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:darkarmor_helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("iluminitemod:darkarmor_chestplate")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("iluminitemod:darkarmor_leggings")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("iluminitemod:darkarmor_boots")
	public static final Item boots = null;

	public ItemDarkArmor(ElementsIluminitemodMod instance) {
		super(instance, 3021);
	}

	@Override
	public void initElements() {
		// Each supplier builds a separate ItemCustom instance, with the slot argument deciding
		// where the piece is worn.
		elements.items.add(() -> new ItemCustom("darkarmor_helmet", EntityEquipmentSlot.HEAD));
		elements.items.add(() -> new ItemCustom("darkarmor_chestplate", EntityEquipmentSlot.CHEST));
		elements.items.add(() -> new ItemCustom("darkarmor_leggings", EntityEquipmentSlot.LEGS));
		elements.items.add(() -> new ItemCustom("darkarmor_boots", EntityEquipmentSlot.FEET));
	}

	public static class ItemCustom extends ItemArmor {
		public ItemCustom(String name, EntityEquipmentSlot slot) {
			// IRON supplies durability and protection. Render index 0 is passed to ItemArmor, and
			// the slot picks which piece this is.
			super(ItemArmor.ArmorMaterial.IRON, 0, slot);
			func_77655_b(name);
			setRegistryName(name);
			func_77637_a(TabIluminiteMod.tab);
		}
	}
}
