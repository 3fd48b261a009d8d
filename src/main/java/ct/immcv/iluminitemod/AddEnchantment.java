/*
 * Static helpers add enchantments to item stacks with random levels and percentage chances.
 * initApply fills three shared static fields (preferred level, manual level cap, difficulty flag),
 * and applyEnchantment and applyEnchantmentEntity read them, so it should run before a batch of
 * applies. A call starts in the amount wrappers, which repeat a random number of times. It then
 * goes through an optional random enchantment search and the canEnchantItem gate to a probability
 * roll. It ends in the level computation of applyEnchantment.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.registries.GameData;

@ElementsIluminitemodMod.ModElement.Tag
public class AddEnchantment extends ElementsIluminitemodMod.ModElement {
	public AddEnchantment(ElementsIluminitemodMod instance) {
		super(instance, 2343);
	}

	/**
	 * Returns true, after logging the reason, when the stack or enchantment is null or the stack
	 * fails the empty or air test; the second test only runs for a non-null stack, and its message
	 * replaces the first.
	 */
	private static boolean checkError(ItemStack stack, Enchantment ench) {
		String msg = null;
		boolean err = false;
		if (stack == null || ench == null) {
			err = true;
			msg = stack == null ? "stack null" : "enchantment null";
		}
		if (stack != null && (stack.func_190926_b() || stack.func_77973_b() == Items.field_190931_a)) {
			err = true;
			msg = stack.func_190926_b() ? "stack empty" : "item is air";
		}
		if (err) {
			FMLLog.log.info(new StringBuilder("Can't enchat [").append(msg).append("]"));
			return true;
		}

		return false;
	}
	// add enchantment statics
	private static int prefLevel = 0;// preferred level that can be added more or less
	private static int limitLevel = -1;// enchantment max level limit (-1 is no manual limit)
	private static boolean difficultyBased;// use world difficulty level or not
	/**
	 * Resets all three statics before taking the new values, so nothing carries over from an
	 * earlier call; the first level value is stored minus one and the second becomes the cap, e.g.
	 * initApply(true, 3, 5) gives prefLevel 2 and limitLevel 5, while passing no values keeps 0
	 * and -1.
	 */
	public static void initApply(boolean applyDifficultyBased, int... levelSpecs) { // if need specified level: preferred and max
		prefLevel = 0;
		limitLevel = -1;
		difficultyBased = false;
		difficultyBased = applyDifficultyBased;
		if (levelSpecs == null)
			return;
		if (levelSpecs.length > 0)
			prefLevel = levelSpecs[0]-1;
		if (levelSpecs.length > 1)
			limitLevel = levelSpecs[1];
	}
	// -----------------------------------------------------
	// helpers
	public static Enchantment getRandomEnchant() {
		// Creates a new Random on every call and hands it to the enchantment registry wrapper.
		return GameData.getWrapper(Enchantment.class).func_186801_a(new Random());
	}

	/**
	 * Reads the entity's world difficulty as an integer, returning 0 when the world or its
	 * difficulty is null.
	 */
	private static int getDifficultyLevel(EntityLivingBase entity) {// from world difficulty
		World world = entity.field_70170_p;
		if (world == null)
			return 0;
		if (world.func_175659_aa() == null)
			return 0;
		return world.func_175659_aa().func_151525_a();
	}
	// -----------------------------------------------------
	// -----------------------------------------------------
	// checks
	public static boolean canEnchantItem(ItemStack stack, Enchantment ench) {
		// the item is already enchanted
		if (stack.func_77948_v())
			return false;
		// the item is not a enchantable item
		if (!ench.field_77351_y.func_77557_a(stack.func_77973_b()))
			return false;
		// there is a conflicting enchantment on the item
		boolean flag = true;
		// Collects the enchantments already on the stack by reading the short "id" of each
		// compound in the stack's tag list.
		List<Enchantment> enchList = new ArrayList<>();
		NBTTagList tagList = stack.func_77986_q();
		tagList.forEach(t -> {
			enchList.add(Enchantment.func_185262_c( ((NBTTagCompound)t).func_74765_d("id") ));
		});
		// flag starts true, so a stack with no stored enchantments passes; otherwise each stored
		// one is tested against ench, and the first false result stops the loop and is returned.
		for (Enchantment e : enchList) {
			flag = ench.func_191560_c(e);
			if (!flag)
				break;// conflicting enchantment
		}

		return flag;
	}
	// -----------------------------------------------------
	// -----------------------------------------------------
	// applyers
	public static void applyEnchantment(ItemStack stack, Enchantment ench) {
		if (checkError(stack, ench))
			return;
		double difLevel = 0;
		double proLevel = 0;
		// levelBase is random in [0, max level) and totalPrefLevel random in [0, prefLevel);
		// difLevel and proLevel start at 0 and stay 0 after their multiplications.
		double levelBase = 0 + (Math.random() * ench.func_77325_b());
		double totalPrefLevel = 0 + (Math.random() * prefLevel);
		difLevel = 0 + (difLevel * Math.random());
		proLevel = 0 + (proLevel * Math.random());
		// The fractional sum is truncated and added to the minimum level, e.g. minimum 1, max 5,
		// prefLevel 2, levelBase 3.7 and totalPrefLevel 1.2 give 1 + 4 = 5.
		int level = ench.func_77319_d() + (int)(proLevel+difLevel+(levelBase+totalPrefLevel));
		// pre-apply checkers
		if (limitLevel != -1)
			if (level > limitLevel) level = limitLevel;// manual level limit
		// With the manual cap above, clamps run as cap, max, then minimum, so a cap below the
		// minimum is raised back to it; a negative prefLevel (initApply with 0 gives -1) can pull
		// the sum down, which the minimum clamp also catches.
		if (level > ench.func_77325_b()) level = ench.func_77325_b();// final limit
		if (level < ench.func_77319_d()) level = ench.func_77319_d();// low final limit

		stack.func_77966_a(ench, level);
	}

	public static void applyEnchantment(ItemStack stack, Enchantment ench, double probability) {
		// probability is a percentage: Math.random()*100 lies in [0, 100), so 100 or more always
		// applies, 0 applies only on an exact zero roll and negative values never apply.
		if (((Math.random()*100) <= probability))
			applyEnchantment(stack, ench);
	}

	public static void applyAmountEnchantment(ItemStack stack, Enchantment ench, double probability, int maxAmount) {
		// Truncation gives 1 to maxAmount attempts when maxAmount is at least 1, e.g. maxAmount 3
		// and a roll of 0.9 give int(3.7) = 3; maxAmount 0 still gives one attempt, and each
		// attempt rolls its probability separately.
		int amount = (int)(1.0 + Math.random() * maxAmount);
		for (int i = 0; i < amount; i++)
			applyEnchantment(stack, ench, probability);
	}
	// -----------------------------------------------------
	// -----------------------------------------------------
	// applyers++
	// apply if can
	public static void applyEnchantmentToItem(ItemStack stack, Enchantment ench, double probability) {
		// An unfit stack or enchantment returns before any probability roll is made.
		if(!canEnchantItem(stack, ench))
			return;
		applyEnchantment(stack, ench, probability);
	}
	// apply if can and have intent
	public static void applyRandomEnchantmentToItem(ItemStack stack, double probability, boolean forceSearch) {
		// try find new enchantment
		Enchantment ench = getRandomEnchant();
		// With forceSearch, up to 20 fresh enchantments are drawn: the body draws one, the update
		// step tests it with canEnchantItem and counts the try; if none fits, the last draw is
		// passed on and rejected by applyEnchantmentToItem. Without forceSearch the first draw is
		// used as is.
		if (forceSearch && !canEnchantItem(stack, ench)) {
			boolean find = false;
			int searchIntent = 0;
			for (; !find && searchIntent < 20; find = (canEnchantItem(stack, ench)), searchIntent++) {
				ench = getRandomEnchant();
			}
		}
		// apply if can
		applyEnchantmentToItem(stack, ench, probability);
	}
	// -----------------------------------------------------
	public static void applyAmountEnchantmentToItem(ItemStack stack, double probability, int maxAmount, boolean forceSearch) {
		// Same 1-to-maxAmount count as applyAmountEnchantment, but every attempt draws its own
		// random enchantment.
		int amount = (int)(1.0 + Math.random() * maxAmount);
		for (int i = 0; i < amount; i++)
			applyRandomEnchantmentToItem(stack, probability, forceSearch);
	}

	// -----------------------------------------------------
	// entity based enchantment
	public static void applyEnchantmentEntity(Entity entity, ItemStack stack, Enchantment ench, double probability) {
		// Returns quietly when the stack cannot take ench or the entity is not an
		// EntityLivingBase, which the casts in the difficulty lookups need.
		if (!canEnchantItem(stack, ench) || !(entity instanceof EntityLivingBase))
			return;// just return, can't work
		double difProb = 0;
		if (stack.func_77973_b() != Items.field_151134_bR) {// isn't an enchanted book
			if (difficultyBased) { // use difficulty level influence
				// Difficulty only counts when initApply enabled it, and each difficulty step adds
				// 10 percentage points to the chance, e.g. difficulty 2 turns a chance of 20 into
				// 40.
				difProb = (getDifficultyLevel((EntityLivingBase)entity)*10);// 0-30%, default max difficulty level is 3, so maximum boost is: 30%
				// The boost is int(0.5 * difficulty * random); at difficulty 3 that stays below
				// 1.5, so it adds 0 or 1. It goes into the static prefLevel and stays there for
				// later calls until initApply resets it.
				prefLevel += (int)(0.5 * getDifficultyLevel((EntityLivingBase)entity) * Math.random());// preferred level boost
			}
		}
		applyEnchantmentToItem(stack, ench, (probability + (difProb)));
	}

	public static void applyAmountEnchantmentEntity(Entity entity, ItemStack stack, double probability, int maxAmount, boolean forceSearch) {
		int amount = (int)(1.0 + Math.random() * maxAmount);
		for (int i = 0; i < amount; i++) {
			// try find new enchantment
			Enchantment ench = getRandomEnchant();
			// Same draw-and-search loop as applyRandomEnchantmentToItem, but each chosen
			// enchantment goes through applyEnchantmentEntity, so the difficulty bonus applies on
			// every attempt.
			if (forceSearch && !canEnchantItem(stack, ench)) {
				boolean find = false;
				int searchIntent = 0;
				for (; !find && searchIntent < 20; find = (canEnchantItem(stack, ench)), searchIntent++) {
					ench = getRandomEnchant();
				}
			}
			// apply if can
			applyEnchantmentEntity(entity, stack, ench, probability);
		}
	}
	// -----------------------------------------------------
}
