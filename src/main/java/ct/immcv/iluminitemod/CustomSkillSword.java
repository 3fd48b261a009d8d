/*
 * Defines swords that fire skills on hit and registers event handlers that mark each attack as
 * charged or not. preAttack sets the held item's isCharge from the attack cooldown before the hit;
 * func_77644_a then calls onHit, which rolls the skills and potion effects and clears the flag.
 * The flag lives on the shared Item rather than on the stack. Tooltips show skills and effects
 * only while SHIFT is held.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ct.immcv.iluminitemod.CustomSkill.Skill;
import ct.immcv.iluminitemod.CustomSkill.SkillEffect;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomSkillSword extends ElementsIluminitemodMod.ModElement 
{
	public CustomSkillSword(ElementsIluminitemodMod instance) 
	{
        super(instance, 2498);
    }
	
	public static class ItemEffectSword extends ItemSword 
	{
		public boolean isCharge;
		
		protected SkillEffect effectSkill = new SkillEffect();
		
		public ItemEffectSword(String materialName, int maxUses, float damage, int enchantability) 
		{	
			// Harvest level and efficiency are 0; uses, damage and enchantability come from the
			// arguments.
			super(EnumHelper.addToolMaterial(materialName, 0, maxUses, 0, damage, enchantability));
			
			isCharge = false;
			
			// These hooks run inside the constructor, before subclass field initialisers, so
			// subclasses build their state in them.
			preInit();
			init();
		}
		
		protected void preInit() {}
		
		protected void init() {}
		
		public void addEffect(Potion potion, String name, int level, int duration, int probability)
		{
			effectSkill.addPotion(potion).addPotionInfo(name, level, duration, probability);
		}
		
		/**
		 * Reports a single tool class, "sword", at level 1.
		 */
		public Set<String> getToolClasses(ItemStack stack) 
		{
	        HashMap<String, Integer> ret = new HashMap<String, Integer>();
	        ret.put("sword", 1);
	        return ret.keySet();
	    }
		
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
		{
			if (GuiScreen.func_146272_n()) 
			{
				effectSkill.setSkillTooltip(tooltip, stack);
			} 
			else 
			{
				tooltip.add("<<Press SHIFT>>");
			}

			// The enchantments header is added whether or not SHIFT is held.
			if (stack.func_77948_v()) 
			{
				tooltip.add("\u00A7fEnchantments ::");
			}
		}
		
		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) 
		{
			boolean flag = super.func_77644_a(itemstack, target, attacker);
			
			// Skills fire only when the base hit handling returns true.
			if (flag)
				onHit(target, attacker, itemstack);
			
			return flag;			
		}
		
		protected void onHit(EntityLivingBase target, EntityLivingBase player, ItemStack itemstack)
		{
			if (!(target instanceof EntityLivingBase))
				return;
			
			// Effects need a charged hit; clearing the flag makes the next hit uncharged until
			// preAttack sets it again.
			if (isCharge)
				effectSkill.chargeActive(target, player, itemstack);
			
			isCharge = false;
		}
	}

	public static class ItemSkillSword extends ItemEffectSword
	{
		/**
		 * Has no initialiser, so the list made in preInit, which runs from the superclass
		 * constructor, is not overwritten afterwards.
		 */
		protected List<Skill> skills;
		
		public ItemSkillSword(String materialName, int maxUses, float damage, int enchantability) 
		{	
			super(materialName, maxUses, damage, enchantability);
		}		
		
		@Override
		public void preInit()
		{
			skills = new ArrayList<Skill>();
		}
		
		public void addSkill(Skill skill)
		{
			skills.add(skill);
		}
		
		public Skill getSkill(int index)
		{
			return skills.get(index);
		}
		
		public List<Skill> getSkillList()
		{
			return skills;
		}
		
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
		{
			if (GuiScreen.func_146272_n()) 
			{
				for (Skill skill : skills)
				{
					skill.setSkillTooltip(tooltip, stack);
				}
			}
			
			// Skill lines come first, then the parent adds the effect lines and the enchantments
			// header.
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
		}		
		
		@Override
		protected void onHit(EntityLivingBase target, EntityLivingBase player, ItemStack itemstack)
		{
			if (!(target instanceof EntityLivingBase))
				return;
		
			for (Skill skill : getSkillList())
			{
				// random is 0 to 99, so probability 25 fires 25 in 100 and 0 never fires.
				int random = (int)(Math.random() * 100);
		
				// Each skill rolls on its own, so several can fire on one hit, through
				// chargeActive when charged and nonChargeActive otherwise.
				if (isCharge)
				{
					if (random < skill.getProbability())
						skill.chargeActive(target, player, itemstack);
						
					continue;
				}
				
				if (random < skill.getProbability())
					skill.nonChargeActive(target, player, itemstack);
			}		
				
			// Applies the potion effects and resets isCharge, so it must stay after the loop that
			// reads the flag.
			super.onHit(target, player, itemstack);
		}
	}

   @SubscribeEvent
    public void postAttack(LivingAttackEvent event)
	{
		if (!(event.getEntityLiving() instanceof EntityLivingBase))
			return;	
    }
	
	@SubscribeEvent
	public void preAttack(AttackEntityEvent event)
	{
		if (!(event.getTarget() instanceof EntityLivingBase))
			return;
		
		EntityPlayer player = event.getEntityPlayer();
		Item item = player.func_184614_ca().func_77973_b();
		
		// An attack with the cooldown at 60% or more counts as charged
		if (item instanceof ItemEffectSword)
			((ItemEffectSword) item).isCharge = player.func_184825_o(0) >= 0.6f ? true : false;
	}
	
	@SubscribeEvent
	public void criticalHit(CriticalHitEvent event)
	{
		// A held skill sword's critical-edge skills set the critical multiplier.
		Item item = event.getEntityPlayer().func_184614_ca().func_77973_b();

		if (item instanceof ItemSkillSword)
			for (Skill skill : ((ItemSkillSword) item).getSkillList())
				if (skill instanceof ModSkills.criticalEdge)
					((ModSkills.criticalEdge) skill).onHit(event);
	}
	
    @Override
    public void preInit(FMLPreInitializationEvent event)
	{
		// Registering this instance lets the @SubscribeEvent methods above receive Forge events.
		MinecraftForge.EVENT_BUS.register(this);
    }
}
