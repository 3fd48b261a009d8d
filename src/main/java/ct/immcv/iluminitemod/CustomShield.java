package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomShield extends ElementsIluminitemodMod.ModElement {
	public CustomShield(ElementsIluminitemodMod instance) {
		super(instance, 3400);
	}

	/**
	 * Shield raised with a right click and held until released; its skills are listed in the
	 * tooltip.
	 */
	public static class ItemCustomShield extends Item {
		public List<CustomSkill.SkillCommon> skill = new ArrayList<>();

		// The name is the translation key. The registry name is left to each shield, since it can
		// be set only once.
		public ItemCustomShield(String name) {
			func_77655_b(name);
			func_77625_d(1);
			func_77637_a(TabIluminiteMod.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BLOCK;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			player.func_184598_c(hand);
			return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			if (skill.size() > 0) {
				if (GuiScreen.func_146272_n()) {
					for (CustomSkill.SkillCommon sk : skill)
						sk.setSkillTooltip(tooltip, stack);
				} else {
					tooltip.add("<<Press SHIFT>>");
				}
			}
		}
	}
}
