/*
 * Drops extra items and experience when living entities die or blocks are broken, using the loot
 * tables in ModLoots. The two event handlers walk ModLoots.ENTITY_LOOTS and BLOCK_LOOTS, ask each
 * loot for its target classes through forEach, and call drop on each match. Each Loot keeps an
 * ordered list of LootEntry records built by chained add and setMax calls. A LootEntry checks its
 * Condition, then rolls its count and chance on the server and spawns an item entity. preInit must
 * run so the handlers are registered on the Forge event bus.
 */
package ct.immcv.iluminitemod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class CustomLoot extends ElementsIluminitemodMod.ModElement {
	public CustomLoot(ElementsIluminitemodMod instance) {
		super(instance, 2346);
	}
	
	@SubscribeEvent
    public void onEntityDeath(LivingDeathEvent event) {
		if (event == null)
			return;
		if (event.getEntityLiving() == null)
			return;
		
		EntityLivingBase entity = event.getEntityLiving();
		
		// A loot's classes are checked one at a time, and the return inside the lambda only ends
		// the check for that class. A loot that lists both EntityMob.class and
		// EntityLivingBase.class therefore drops twice for an EntityMob.
		ModLoots.ENTITY_LOOTS.forEach(loot->loot.forEach(clazz->{
			// EntityMob, EntityAnimal and EntityLivingBase act as wildcards matched with
			// instanceof. Every dying entity is an EntityLivingBase, so listing that class matches
			// all deaths.
			if (clazz == EntityMob.class && entity instanceof EntityMob) {
				loot.drop(entity);
				return;
			}
			if (clazz == EntityAnimal.class && entity instanceof EntityAnimal) {
				loot.drop(entity);
				return;
			}
			if (clazz == EntityLivingBase.class && entity instanceof EntityLivingBase) {
				loot.drop(entity);
				return;
			}
			
			// Any other class must equal the runtime class exactly, so a subclass of a listed
			// class does not match.
			if (clazz.equals(entity.getClass()))
				loot.drop(entity);
		}));
	}
	
	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event == null)
			return;
		
		EntityLivingBase entity = event.getPlayer();
		IBlockState state = event.getState();
		BlockPos pos = event.getPos();
		Block block = state.func_177230_c();
		
		ModLoots.BLOCK_LOOTS.forEach(loot->loot.forEach(clazz->{
			// Blocks match only by exact runtime class. The harvest tool type of the broken state
			// is passed on for the tool-level check in LootBlock.drop.
			if (clazz.equals(block.getClass()))
				loot.drop(block, state, pos, entity, block.getHarvestTool(state));
		}));
	}
	
	public static class LootEntity extends Loot {
		private Class<? extends EntityLivingBase>[] entityClass;
		
		@SafeVarargs
		public LootEntity(Class<? extends EntityLivingBase> ... entityClass) {
			this.entityClass = entityClass;
		}
		
		/**
		 * These overrides only narrow the return type, so chained add calls keep the LootEntity
		 * type.
		 */
		@Override
		public LootEntity add(Item item, double prob, int amount, Condition... condition) {
			return (LootEntity)super.add(item, prob, amount, condition);
		}
		@Override
		public LootEntity add(Block block, double prob, int amount, Condition... condition) {
			return (LootEntity)super.add(block, prob, amount, condition);
		}
		
		public void forEach(Consumer<Class<? extends EntityLivingBase>> consumer) {
			for (int i = 0 ; i < entityClass.length ; i++)
				consumer.accept(entityClass[i]);
		}
		
		public void drop(EntityLivingBase entity) {
			// The null position makes each entry drop at the entity's position and take its
			// enchantment level from the entity's attacker.
			entryList.forEach(entry->entry.drop(null, entity, Enchantments.field_185304_p));
		}
	}
	
	public static class LootBlock extends Loot {
		private Class<? extends Block>[] blockClass;
		/**
		 * Total experience budget for one break, split evenly across the orbs that spawn.
		 */
		private int xp;
		private int amount;
		
		@SafeVarargs
		public LootBlock(int xp, int amount, Class<? extends Block> ... blockClass) {
			this.blockClass = blockClass;
			this.xp = xp;
			this.amount = amount;
		}
		
		@Override
		public LootBlock add(Item item, double prob, int amount, Condition... condition) {
			return (LootBlock)super.add(item, prob, amount, condition);
		}
		@Override
		public LootBlock add(Block block, double prob, int amount, Condition... condition) {
			return (LootBlock)super.add(block, prob, amount, condition);
		}
		
		public void forEach(Consumer<Class<? extends Block>> consumer) {
			for (int i = 0 ; i < blockClass.length ; i++)
				consumer.accept(blockClass[i]);
		}
		
		public void drop(Block block, IBlockState state, BlockPos pos, EntityLivingBase entity, String tool) {
			if (entity instanceof EntityPlayer) {
				// A player in creative mode gets neither experience nor items.
				if (((EntityPlayer)entity).field_71075_bZ.field_75098_d)
					return;
				
				if (!entity.field_70170_p.field_72995_K) {
					// The orb count is always below amount. Example: amount 3 and xp 10 give 0 to
					// 2 orbs, each worth floor(random * 3) because 10 / 3 is integer division.
					int count = (int) (Math.random() * amount);
					int xp = (int) (Math.random() * (this.xp / amount));
					
					for (int i = 0 ; i < count ; i++)
						entity.field_70170_p.func_72838_d(new EntityXPOrb(entity.field_70170_p, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, xp));
				}
				
				// This check runs after the orbs spawn. A player whose held item is below the
				// block's harvest level still gets experience but no items. Non-player breakers
				// skip every check in this branch.
				if (entity.func_184614_ca().func_77973_b().getHarvestLevel(entity.func_184614_ca(), tool, (EntityPlayer) entity, null) < block.getHarvestLevel(state))
					return;
			}
			
			// dropItem compares against the enchantment passed here to widen its random bonus
			// range from 1 to 3.
			entryList.forEach(entry->entry.drop(pos, entity, Enchantments.field_185308_t));
		}
	}
	
	public static class Loot {
		/**
		 * Entries are kept in insertion order, and every drop call rolls each of them
		 * independently.
		 */
		protected List<LootEntry> entryList;
		
		public Loot() {
			entryList = new ArrayList<LootEntry>();
		}
		
		/**
		 * @param item The entry item.
		 * @param prob The drop probability of this entry
		 * @param amount drop amount
		 * @param condition optional drop condition; only the first one is used
		 * @return If is a LootEntity,this fake type is for next add method and return type.
		 */
		public Loot add(Item item, double prob, int amount, Condition ... condition) {
			LootEntry entry = new LootEntry();
			entry.item = item;
			entry.prob = prob;
			entry.amount = amount;
			// Only the first condition is kept. A null or empty varargs array falls back to a
			// condition that always allows the drop.
			entry.condition = condition == null ? o->true : condition.length < 1 ? o->true : condition[0];
			entryList.add(entry);
			// Returns this so calls chain; the subclasses cast it back to their own type.
			return this;
		}
		
		public Loot add(Block block, double prob, int amount, Condition ... condition) {
			return add(Item.func_150898_a(block), prob, amount, condition);
		}
		
		public Loot setMax(int max) {
			// Sets the cap on the most recently added entry only. Calling it before any add fails
			// on index -1.
			entryList.get(entryList.size() - 1).amountMax = max;
			return this;
		}
	}
	
	public static class LootEntry {
		private Condition condition;
		private Item item;
		private int amount;
		/**
		 * -1 means no cap.
		 */
		private int amountMax = -1;
		/**
		 * Chance as a percentage; dropItem divides it by 100.
		 */
		private double prob;
		
		public void drop(BlockPos pos, EntityLivingBase entity, Enchantment ench) {
			// The Condition receives the breaking player or the dying entity, not the killer.
			if (!condition.canDrop(entity))
				return;
			
			dropItem(pos, entity, item, ench, amount, amountMax, prob);
		}
		
		private void dropItem(BlockPos pos, EntityLivingBase source, Item item, Enchantment ench, int amount, int max, double probability) {
			// Items spawn only on the server side; client-side calls do nothing.
			if (source.field_70170_p.field_72995_K)
				return;
			
			probability /= 100;
			
			// For a death (null position) the enchantment level comes from the attacker, which may
			// be null and then gives level 0. For a block break it comes from the breaker itself.
			EntityLivingBase attacker = pos == null ? source.func_94060_bK() : source;
			
			int level = 0;
			
			if (attacker != null)
				level = EnchantmentHelper.func_77506_a(ench, attacker.func_184614_ca());
			
			// Example: amount 4, level 1 and bonus range 1 give 0 to 3 plus 1, so 1 to 4 items
			// before the cap. With range 3 the bonus term is 1 to 3.
			int trueAmount = (int) (amount * Math.random());
			trueAmount += (int) (level + Math.random() * (ench == Enchantments.field_185308_t ? 3 : 1));
			
			// The cap runs before the minimum below, so a drop still yields at least one item
			// even when max is 0.
			if (trueAmount > max && max != -1)
				trueAmount = max;
			
			if (trueAmount < 1)
				trueAmount = 1;
			
			ItemStack stack = new ItemStack(item, trueAmount);
			
			// Example: prob 25 and level 2 give a chance of 0.25 + 2 / 20 = 0.35. On success the
			// stack spawns at the entity, or at the block's center when a position is given.
			if (Math.random() < (probability + level / 20.0d))
				if (pos == null)
					source.field_70170_p.func_72838_d(new EntityItem(source.field_70170_p, source.field_70165_t, source.field_70163_u, source.field_70161_v, stack));
				else
					source.field_70170_p.func_72838_d(new EntityItem(source.field_70170_p, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		}
	}
	
	@FunctionalInterface
	public static interface Condition {
		/**
		 * Receives the entity passed to LootEntry.drop; returning false suppresses that entry.
		 */
		public boolean canDrop(Object target);
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration neither @SubscribeEvent handler receives death or block-break
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
