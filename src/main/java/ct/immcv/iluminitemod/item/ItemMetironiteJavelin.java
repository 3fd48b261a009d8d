/*
 * Registers a javelin item and binds its inventory model on the client. RangedItem sets faster
 * handling values than the long metironite javelin, with a hitSpeed of -2.4 and a launchCooldown
 * of 25, along with lower damage. It accepts only ItemMetironiteIngot for repair and throws a
 * metironite_Javelin_Entity. Forge injects the registered item into item by the metironitejavelin
 * name, which registerModels needs to be in place first.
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
public class ItemMetironiteJavelin extends ElementsIluminitemodMod.ModElement {
	/**
	 * Read by registerModels, so registration must have injected it by then.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:metironitejavelin")
	public static final Item item = null;
	public ItemMetironiteJavelin(ElementsIluminitemodMod instance) {
		super(instance, 1962);
	}

	@Override
	public void initElements() {
		elements.items.add(()
				-> new ItemMetironiteJavelin.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:metironitejavelin", "inventory"));
	}

	public static class RangedItem extends CustomJavelin.ItemJavelin{
		public RangedItem(){
			hitDamage = 10;
			projectileDamage = 4;

			// The bare double literal compiles without a cast, so hitSpeed must be a double field;
			// a float field would reject it.
			hitSpeed = -2.4;
			enchantLevel = 12;
			launchCooldown = 25f;
			chargeFactor = 2;
			// 2500 against 3000 for the long metironite version.
			func_77656_e(2500);
			func_77655_b("metironitejavelin");
			setRegistryName("metironitejavelin");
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
			// A new projectile is made per call and bound to the world and thrower.
			return new RegisterSpecialEntityJavelin.metironite_Javelin_Entity(world, entity);
		}
	}
}
