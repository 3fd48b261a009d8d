/*
 * Registers a javelin item and binds its inventory model on the client, using the same holder and
 * factory steps as the other javelins. RangedItem has the highest hitDamage and the largest
 * func_77656_e argument of the javelins here, sets chargeFactor to 2, accepts only
 * ItemMetironiteIngot for repair, and throws a metironite_long_Javelin_Entity. The holder,
 * registry and model names must all stay longmetironitejaveling, spelling included, or injection
 * and model lookup will miss each other.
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
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemLongMetironiteJaveling extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:longmetironitejaveling")
	public static final Item item = null;
	public ItemLongMetironiteJaveling(ElementsIluminitemodMod instance) {
		super(instance, 1963);
	}

	@Override
	public void initElements() {
		elements.items.add(()
				-> new ItemLongMetironiteJaveling.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:longmetironitejaveling", "inventory"));
	}

	public static class RangedItem extends CustomJavelin.ItemJavelin{
		public RangedItem(){
			hitDamage = 15;
			projectileDamage = 5;

			hitSpeed = -3f;
			// It shares enchantLevel 12 and chargeFactor 2 with ItemMetironiteJavelin, but has a
			// 45 launchCooldown against 25 and a hitSpeed of -3 against -2.4.
			enchantLevel = 12;
			launchCooldown = 45f;
			// Among the javelins here, only the metironite ones set chargeFactor, so the others
			// keep the base value.
			chargeFactor = 2;
			func_77656_e(3000);
			func_77655_b("longmetironitejaveling");
			setRegistryName("longmetironitejaveling");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_77973_b() == ItemMetironiteIngot.item){
				return true;
			}
			return false;
		}

		@Override
		public EntityArrow getProjectile(World world, EntityLivingBase entity) {
			// Each throw builds a new entity for the given world and thrower.
			return new RegisterSpecialEntityJavelin.metironite_long_Javelin_Entity(world, entity);
		}
	}
}
