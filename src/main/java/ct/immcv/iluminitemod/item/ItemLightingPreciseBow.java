/*
 * Registers an energy bow item and binds its inventory model on the client. RangedItem supplies
 * base and per-rate values to CustomEnergyBow.ItemEnergyBow, fires an EnergyArrowLP for each
 * projectile request, and builds its tooltip from values stored on the stack. The tooltip reads
 * energy and three rune levels from the stack's tag and then shows or hides two text blocks
 * depending on which modifier keys are held.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomEnergyBow;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.RegisterEntityArrowType;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
public class ItemLightingPreciseBow extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:lightingprecisebow")
	public static final Item item = null;
	public ItemLightingPreciseBow(ElementsIluminitemodMod instance) {
		super(instance, 335);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemLightingPreciseBow.RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:lightingprecisebow", "inventory"));
	}
	public static class RangedItem extends CustomEnergyBow.ItemEnergyBow {
		public RangedItem() {
			// Unlike the other bows in this package, this constructor never calls func_77656_e, so
			// that value stays at the base class setting.
			pullRate = 0.05F;
			speedRate = 0.2F;
			damageRate = 0.35F;
			acuracyBase = 0.6f;
			damageBase = 0.5F;
			maxCharge = 2.15F;
			func_77655_b("lightingprecisebow");
			setRegistryName("lightingprecisebow");
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EntityArrow getProjectile(World world, EntityLivingBase entity) {
			// A fresh arrow is created per call, bound to the world and the shooter.
			return new RegisterEntityArrowType.EnergyArrowLP(world, entity);
		}


		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// When func_77942_o() is false, no tag is read and all four values fall back to 0.0,
			// so a fresh stack shows energy 0 and no runes. The int cast truncates, so a stored
			// 37.9 is shown as 37.
			int energy = (int) (stack.func_77942_o() ? stack.func_77978_p().func_74769_h("Energy") : 0.0);
			float damage = (float) (stack.func_77942_o() ? stack.func_77978_p().func_74769_h("damageLevel") : 0.0);
			float pull = (float) (stack.func_77942_o() ? stack.func_77978_p().func_74769_h("pullLevel") : 0.0);
			float speed = (float) (stack.func_77942_o() ? stack.func_77978_p().func_74769_h("speedLevel") : 0.0);
			if (GuiScreen.func_146272_n()) {
				tooltip.add("Use Energy");
				// The § pairs are Minecraft formatting codes; the 100 is fixed text and is not
				// compared with the stored energy.
				tooltip.add("§aEnergy = §c" + energy + " / 100");
				// Negative levels are shown as 0, and the rest are truncated: -1.5 prints 0 and
				// 2.7 prints 2.
				tooltip.add("§bPull Booster Runes§f: §c" + (int) (pull < 0 ? 0 : pull));
				tooltip.add("§bDamage Booster Runes§f: §c" + (int) (damage < 0 ? 0 : damage));
				tooltip.add("§bSpeed Booster Runes§f: §c" + (int) (speed < 0 ? 0 : speed));
				tooltip.add("§f-------------");
				tooltip.add("§fEffects ::");
				tooltip.add("§eElectro Voltage§6(1 lvl, 5s) : §a100%");
			}else{
				tooltip.add("<<Press SHIFT>>");
			}

			// This check is independent of the first one, so both blocks, either one, or neither
			// can expand at once.
			if (GuiScreen.func_146271_m()) {
				tooltip.add("Can Be Improved On The §bUpdate Tools Table");
				tooltip.add("§3Can Be Recharged In The Organic Energy Generator");
				tooltip.add("§cIncompatible With Archer Potion");
				tooltip.add("§cIncompatible With Scope Potion");
			}else{
				tooltip.add("<<Press CONTROL>>");
			}
		}
	}
}
