/*
 * Models weapon skills: a Skill holds a tier, a name, a proc chance, damage and tooltip lines, and
 * reacts to hits through chargeActive and nonChargeActive. Damage can grow with an enchantment
 * level on the stack, and setSkillTooltip turns it into a coloured title line followed by the
 * information lines. SkillEffect carries potions applied by chance on a charged hit, and
 * SkillCommon shows a fixed damage text. Callers build a skill with a constructor, then set
 * probability, damage name and init, since the title copies these values when it is built.
 */
package ct.immcv.iluminitemod;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomSkill extends ElementsIluminitemodMod.ModElement {
	
    public CustomSkill(ElementsIluminitemodMod instance) {
        super(instance, 2499);
    }
    
    public static enum SkillType 
    {
    	BASIC,
    	INTERMIDLE,
    	ADVANCED,
    	EXCEPTIONAL,
    	SPECIAL,
    	MYTHICAL,
    	ANCESTRAL;
    }
    
	public static class Skill
	{
		protected SkillType skillType;
		
		protected EnumParticleTypes particle;
		protected List<String> informationList = new ArrayList<String>();
		protected Enchantment enchantment;
		
		protected String skillName;
		protected String damageName;
		protected String skillTitle;
		protected String skillDamage;
		
		protected int probability;
		protected float damage;
		protected float damagePlus;
		
		/**
		 * No enchantment and zero damage, so getTotalDamage returns 0 unless setDamage is called
		 * later.
		 */
		public Skill() 
		{
			this(null, 0);
			setDamage(0.f);
		}
		
		/**
		 * Scales with ModEnchantments.ASCENDED_ABILITY: damageBase 6 and damagePlus 2 store 10,
		 * rising by 2 per enchantment level.
		 */
		public Skill(float damagePlus, float damageBase)
		{
			this(ModEnchantments.ASCENDED_ABILITY, damagePlus);
			setDamage(damageBase + 4f);
		}
		
		public Skill(float damageBase)
		{
			this(null, 0f);
			setDamage(damageBase + 4f);
		}
		
		private Skill(Enchantment enchantment, float damagePlus)
		{
			// Every constructor routes here, so each skill starts with the ModParticles.SKILL
			// particle.
			setParticle(ModParticles.SKILL);
			
			this.enchantment = enchantment;
			this.damagePlus = damagePlus;
		}
		
		/**
		 * The title copies the current probability, and its damage part stays unset until
		 * setSkillTooltip fills skillDamage, so call setProbability first.
		 */
		public Skill init(SkillType type, String name)
		{
			skillType = type;
			skillName = name;
			setSkillTitle();
			
			return this;
		}
		
		public void setParticle(EnumParticleTypes particle)
		{
			this.particle = particle;
		}
		
		public Skill setDamage(float damage) 
		{
			this.damage = damage;
			
			return this;
		}
		
		public Skill setDamageName(String name)
		{
			damageName = name;
			
			return this;
		}
		
		public Skill setProbability(int probability)
		{
			this.probability = probability;
			
			return this;
		}
		
		public int getProbability()
		{
			return probability;
		}
		
		public float getDamage()
		{
			return damage;
		}
		
		/**
		 * Hooks read by setSkillTooltip; subclasses override them to switch the operator or the
		 * number format, or to replace the number with text.
		 */
		protected boolean useAddOperator()
		{
			return true;
		}
		
		protected boolean displayIntDamage()
		{
			return true;
		}
		
		protected String displayStringDamage()
		{
			return null;
		}
		
		protected boolean useParticle()
		{
			return true;
		}
		
		public Skill addInformation(String info)
		{
			informationList.add("\u00A78" + info);
			
			return this;
		}
		
		/**
		 * Example: damage 10, damagePlus 2 and enchantment level 3 give 10 + 2 * 3 = 16; with no
		 * enchantment or at level 0 the stored damage is returned.
		 */
		public float getTotalDamage(ItemStack stack)
		{
			float enchantmentValue = 0;
			
			if (enchantment != null)
			{
				enchantmentValue = EnchantmentHelper.func_77506_a(enchantment, stack);
				
				return damage + (damagePlus * enchantmentValue);
			}
			
			return damage;
		}
		
		private void spawnParticle(EntityLivingBase target)
		{
			if (!target.field_70170_p.field_72995_K)
			{
				for (int i = 0; i < 10; i ++)
				{
					// Each offset is the difference of two values in [1, 1.5), so the ten
					// particles land within half a block of the target on each axis.
					double x = target.field_70165_t + ((1 + Math.random() * 0.5) - (1 + Math.random() * 0.5));
					double y = target.field_70163_u + ((1 + Math.random() * 0.5) - (1 + Math.random() * 0.5));
					double z = target.field_70161_v + ((1 + Math.random() * 0.5) - (1 + Math.random() * 0.5));
					
					ModParticles.spawnParticle(particle, target.field_70170_p, x, y, z, 0, 0, 0);
				}
			}
		}
		
		/**
		 * The base charged action only spawns particles, and nonChargeActive does nothing, so
		 * subclasses override whichever they need.
		 */
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack) 
		{
			if (particle != null)
				spawnParticle(target);
		}
		
		public void nonChargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack)
		{}
		
		public void setSkillTitle()
		{
			String color = "";
			
			switch (skillType)
			{
				case BASIC: color = "\u00A73";
							break;
				case INTERMIDLE: color = "\u00A79";
							break;
				case ADVANCED: color = "\u00A71";
							break;
				case EXCEPTIONAL: color = "\u00A7d";
							break;
				case SPECIAL: color = "\u00A75";
							break;
				case MYTHICAL: color = "\u00A76";
							break;
				case ANCESTRAL: color = "\u00A72";
							break;
			}
							
            // Example: a BASIC skill at 25% yields the BASIC colour, the name, a green "25% :: "
            // and then skillDamage.
            skillTitle = (color + skillName + " " + "\u00A7a" + probability + "% :: " + skillDamage);
		}
		
		@SuppressWarnings({ "unused", "deprecation" })
		public void setSkillTooltip(List<String> list, ItemStack stack)
		{
			float damageTotal = getTotalDamage(stack);
			
			String damage = "";
			// Example: displayIntDamage truncates 16.8 to "16"; otherwise "#.##" gives "16.8", or
			// "16.67" for 16.666; a non-null displayStringDamage replaces either.
			String operator = (useAddOperator() ? " +" : " = ");
			
			
			if (displayIntDamage())
			{
				damage += (int)damageTotal;
			}
			else
			{
				 DecimalFormat format = new DecimalFormat("#.##");
				 damage = format.format(damageTotal);
			}
			
			if (displayStringDamage() != null)
			{
				damage = displayStringDamage();
			}
			
			skillDamage = "\u00A7b" + damageName + "\u00A7c" + operator + damage;
			
			// Rebuilt here because skillDamage only now holds the damage text.
			setSkillTitle();
			
			list.add(skillTitle);
			list.addAll(informationList);
		}
	}
	
	public static class SkillEffect extends Skill 
	{
		private Potion currentPotion;
		
		private ArrayList<Potion> potionList = new ArrayList<Potion>();
		private HashMap<Potion, Integer> durationList = new HashMap<Potion, Integer>();
		private HashMap<Potion, Integer> levelList = new HashMap<Potion, Integer>();
		private HashMap<Potion, Integer> probabilityList = new HashMap<Potion, Integer>();
		
		/**
		 * addPotionInfo stores its values under the potion most recently added, so each addPotion
		 * must come just before its info.
		 */
		public SkillEffect addPotion(Potion potion)
		{
			potionList.add(potion);
			currentPotion = potion;
			
			return this;
		}
		
		public SkillEffect addPotionInfo(String name, int level, int duration, int probability)
		{
			durationList.put(currentPotion, duration);			
			
			levelList.put(currentPotion, level);	
			
			probabilityList.put(currentPotion, probability);		
			informationList.add("\u00A7e" + name + "\u00A76(" + levelList.get(currentPotion) + " lvl, " + durationList.get(currentPotion) + "s) : " + "\u00A7a" + probabilityList.get(currentPotion) + "%");
			
			return this;
		}
		
		@Override
		public void chargeActive(EntityLivingBase target, EntityLivingBase player, ItemStack stack)
		{
			if (!(target instanceof EntityLivingBase))
				return;
			
			for (Potion effect : potionList) 
			{
				// A roll in [0, 100) at or below the potion's chance applies it; seconds become
				// ticks by multiplying by 20, and level 2 becomes amplifier 1.
				if (Math.random() * 100 <= probabilityList.get(effect))
                    target.func_70690_d(new PotionEffect(effect, durationList.get(effect) * 20, levelList.get(effect) - 1));
			}
		}
		
		@Override
		public void setSkillTooltip(List<String> list, ItemStack stack)
		{
			// Lists only the effect lines under a header, with no title or damage line.
			if (informationList.size() > 0)
			{
				list.add("\u00A7fEffects ::");
				
				list.addAll(informationList);
			}
		}
	}
	
	public static class SkillCommon extends Skill
	{
		private String stringDamage;
		
		public SkillCommon(String stringDamage)
		{
			this.stringDamage = stringDamage;
		}
		
		@Override
		public void setSkillTooltip(List<String> list, ItemStack stack)
		{
			// Example: damageName "Heal" and stringDamage "5" give "Heal = 5", with "%" added when
			// a subclass makes isPercent true; init then rebuilds the title.
			skillDamage = "\u00A7b" + damageName + "\u00A7c" + " = " + displayStringDamage() + (isPercent() ? "%" : "");
			
			init(skillType, skillName);
			
			list.add(skillTitle);
			list.addAll(informationList);
		}
		
		@Override
		public String displayStringDamage()
		{
			return stringDamage;
		}
		
		public boolean isPercent()
		{
			return false;
		}
	}
}
