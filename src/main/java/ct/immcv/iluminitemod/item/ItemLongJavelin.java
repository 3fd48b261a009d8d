/*
 * Registers a javelin item and binds its inventory model on the client. initElements queues a
 * factory for RangedItem, Forge injects the registered item into item under longjavelin, and
 * registerModels reads that field. RangedItem sets its stats and creates a long_Javelin_Entity for
 * each throw. It has no repair override, so repair follows the base class.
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
public class ItemLongJavelin extends ElementsIluminitemodMod.ModElement {
	/**
	 * Must match the longjavelin registry name, or item stays null for registerModels.
	 */
	@GameRegistry.ObjectHolder("iluminitemod:longjavelin")
	public static final Item item = null;
	public ItemLongJavelin(ElementsIluminitemodMod instance) {
		super(instance, 1955);
	}

	@Override
	public void initElements() {
		elements.items.add(()
				-> new ItemLongJavelin.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:longjavelin", "inventory"));
	}

	public static class RangedItem extends CustomJavelin.ItemJavelin{
		public RangedItem(){
			// The int literals widen into the inherited fields; the steel variant uses 8/4 while
			// this one uses 7/5, so the projectile here hits harder than the steel one's.
			hitDamage = 7;
			projectileDamage = 5;

			hitSpeed = -3f;
			enchantLevel = 6;
			launchCooldown = 40f;
			func_77656_e(850);
			func_77655_b("longjavelin");
			setRegistryName("longjavelin");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EntityArrow getProjectile(World world, EntityLivingBase entity) {
			// Each call creates a new entity for the given world and thrower.
			return new RegisterSpecialEntityJavelin.long_Javelin_Entity(world, entity);
		}
	}
}
