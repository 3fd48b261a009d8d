/*
 * Supplies base classes for the mod's enchantments as a mod element. EnchantmentBase keeps
 * settings per instance: minimum enchantability, max level, creature damage per level and an
 * incompatibility list. Subclasses fill these through protected setters and commit them with
 * initEnchantment, which names the enchantment, sets its registry name and adds it to
 * ModEnchantments. EnchantmentArmorBase adds a reduction value and a helper that scales it by how
 * many levels of one enchantment the wearer carries across all four armor slots.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomEnchantment extends ElementsIluminitemodMod.ModElement{
	
	public CustomEnchantment(ElementsIluminitemodMod instance){
		super(instance, 2502);
	}
	
	public static class EnchantmentBase extends Enchantment{
		
		private ArrayList<Enchantment> incompatibleList = new ArrayList<Enchantment>();
	
		private float damageCreature = 0;
	
		private int minEnchantability;
		private int maxLevel;
		
		public EnchantmentBase(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots){
			super(rarityIn, typeIn, slots);
		}
	
		/**
		 * Sets the enchantment's name and an iluminitemod registry name, then adds it to
		 * ModEnchantments. Passing incompatibleList to setIncompatibleEnchhantments keeps the same
		 * list in place, now holding this enchantment.
		 */
		@SuppressWarnings("deprecation")
		protected void initEnchantment(String enchantName){
			func_77322_b(enchantName);
			setRegistryName(new ResourceLocation("iluminitemod:" + enchantName));
			setIncompatibleEnchhantments(incompatibleList);
			ModEnchantments.add(this);
		}
	
		protected void setEnchantability(int min){
			minEnchantability = min;
		}
	
		protected void setDamageCreature(float damage){
			damageCreature = damage;
		}
	
		protected void setLevel(int max){
			maxLevel = max;
		}
	
		/**
		 * Appends this enchantment to the current list, then replaces the field with the argument,
		 * so the self-entry lands only in the old list. When the argument is incompatibleList
		 * itself, as in initEnchantment, the list ends up containing this enchantment.
		 */
		protected void setIncompatibleEnchhantments(ArrayList<Enchantment> list){
			incompatibleList.add(this);
			incompatibleList = list;
		}
	
		/**
		 * Grows by 5 per level above the first: with minEnchantability 10, level 3 gives 10 + 2 *
		 * 5 = 20.
		 */
		@Override
		public int func_77321_a(int enchantmentLevel){
			return minEnchantability + (enchantmentLevel - 1) * 5;
		}
	
		/**
		 * Ignores the level: with minEnchantability 10 and maxLevel 3, every level returns 10 * 3
		 * + 5 = 35.
		 */
		@Override
		public int func_77317_b(int enchantmentLevel){
			return minEnchantability * maxLevel + 5;
		}
	
		@Override
		public int func_77319_d(){
			return 1;
		}
	
		@Override
		public int func_77325_b(){
			return maxLevel;
		}
	
		/**
		 * Compares by reference and returns false for any entry in incompatibleList, which
		 * includes this enchantment after initEnchantment. Returns true otherwise, including when
		 * the list is empty.
		 */
		@Override
		protected boolean func_77326_a(Enchantment ench){
			for(Enchantment iench : incompatibleList){
				if(ench == iench){
					return false;
				}
			}
			return true;
		}
	
		/**
		 * Scales linearly with level and ignores creatureType: damageCreature 1.5 at level 3 gives
		 * 4.5, and the default 0 adds nothing.
		 */
		@Override
		@SuppressWarnings("deprecation")
		public float func_152376_a(int level, EnumCreatureAttribute creatureType){
			return damageCreature * level;
		}
	
	}

	public static class EnchantmentArmorBase extends EnchantmentBase{

		/**
		 * Stays 0 unless setReduction is called, and in that case getReduction returns 0.
		 */
		private float reduction;

		public EnchantmentArmorBase(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots){
			super(rarityIn, typeIn, slots);
		}

		protected void setReduction(float value){
			reduction = value;
		}

		/**
		 * The cast requires player to be an EntityLivingBase. Averages the level of ench over
		 * head, chest, legs and feet, subtracts that average from func_77325_b, and in effect
		 * returns reduction / (level + 1). With reduction 8 and maxLevel 4, four pieces at level 4
		 * give level 0 and a result of 8; no enchanted pieces give level 4 and a result of 1.6.
		 */
		protected float getReduction(Entity player, Enchantment ench){
			EntityLivingBase livingEntity = (EntityLivingBase) player;
			ItemStack helmet = livingEntity.func_184582_a(EntityEquipmentSlot.HEAD);
			ItemStack chest = livingEntity.func_184582_a(EntityEquipmentSlot.CHEST);
			ItemStack feet = livingEntity.func_184582_a(EntityEquipmentSlot.FEET);
			ItemStack leg = livingEntity.func_184582_a(EntityEquipmentSlot.LEGS);
			float helmetLevel = EnchantmentHelper.func_77506_a(ench, helmet);
			float chestLevel = EnchantmentHelper.func_77506_a(ench, chest);
			float feetLevel = EnchantmentHelper.func_77506_a(ench, feet);
			float legLevel = EnchantmentHelper.func_77506_a(ench, leg);
			if(legLevel > 0){
				legLevel = EnchantmentHelper.func_77506_a(ench, leg);
			}else{
				legLevel = 0;
			}
			if(helmetLevel > 0){
				helmetLevel = EnchantmentHelper.func_77506_a(ench, helmet);
			}else{
				helmetLevel = 0;
			}
			if(chestLevel > 0){
				chestLevel = EnchantmentHelper.func_77506_a(ench, chest);
			}else{
				chestLevel = 0;
			}
			if(feetLevel > 0){
				feetLevel = EnchantmentHelper.func_77506_a(ench, feet);
			}else{
				feetLevel = 0;
			}
			float max = func_77325_b();
			float level = max - (helmetLevel + chestLevel + feetLevel + legLevel) / 4;
			float protection = reduction / 4 / (level + 1);
			float totalProtection = protection * 4;
			return totalProtection;
		}

		/**
		 * Returns 0 here for any entity and damage.
		 */
		public float getTotalReduction(Entity entity, float damage){
			return 0;
		}
	}
}
