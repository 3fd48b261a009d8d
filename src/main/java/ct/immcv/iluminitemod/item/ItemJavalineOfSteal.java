/*
 * Registers a javelin item through the mod's element list and, on the client, binds its inventory
 * model. initElements queues a factory for RangedItem, and once the registry holds the item as
 * iluminitemod:javalineofsteal, Forge injects it into item, which registerModels then reads.
 * RangedItem fixes the javelin's stats in its constructor and returns a steal_long_Javelin_Entity
 * whenever a projectile is requested.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomJavelin;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.RegisterSpecialEntityJavelin;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemJavalineOfSteal extends ElementsIluminitemodMod.ModElement {
	/**
	 * Forge fills this static final field after registration, so it reads null until then and must
	 * not be used before the item registry has run.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:javalineofsteal")
	public static final Item item = null;
	public ItemJavalineOfSteal(ElementsIluminitemodMod instance) {
		super(instance, 243);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so no RangedItem exists until the element list calls the
		// supplier.
		elements.items.add(()
				-> new ItemJavalineOfSteal.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only. It needs item to be injected already, so this name must match the holder
		// and setRegistryName.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:javalineofsteal", "inventory"));
	}

	public static class RangedItem extends CustomJavelin.ItemJavelin{
		public RangedItem(){
			// These values differ from ItemLongJavelin's 7/5 damage, value 6 for enchantLevel and
			// 850 for func_77656_e; the launchCooldown of 40 is the same.
			hitDamage = 8.0F;
			projectileDamage = 4.0F;

			hitSpeed = -3f;
			enchantLevel = 8;
			launchCooldown = 40f;
			func_77656_e(1250);
			func_77655_b("javalineofsteal");
			setRegistryName("javalineofsteal");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EntityArrow getProjectile(World world, EntityLivingBase entity) {
			// A new entity is built on every call and tied to the given world and thrower.
			return new RegisterSpecialEntityJavelin.steal_long_Javelin_Entity(world, entity);
		}
	}
}
