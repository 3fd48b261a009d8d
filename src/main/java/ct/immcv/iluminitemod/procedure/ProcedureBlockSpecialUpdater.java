/*
 * Upgrades energy tables and founders in place when the entity right-clicking them holds the
 * matching updater item. onRightClickBlock packs the click position, world, entity and event into
 * a string-keyed map and hands it to executeProcedure. executeProcedure checks the entries, then
 * runs four independent stages in a fixed order against whatever block is currently at the
 * position. A matching stage may take one updater from a player's inventory, completes an
 * advancement for an EntityPlayerMP, and swaps in the upgraded block while carrying over block
 * properties and tile entity data. Because each stage reads the block again, one click can move a
 * block through two stages. preInit must run for the handler to be registered on the Forge event
 * bus at all.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.block.BlockAvancedEnergyTable;
import ct.immcv.iluminitemod.block.BlockAvancedFounder;
import ct.immcv.iluminitemod.block.BlockAvancedMelter;
import ct.immcv.iluminitemod.block.BlockEnergyTableAvanced;
import ct.immcv.iluminitemod.block.BlockEnergyTableAvancedOn;
import ct.immcv.iluminitemod.block.BlockEnergyTableOff;
import ct.immcv.iluminitemod.block.BlockEnergyTabled;
import ct.immcv.iluminitemod.block.BlockFounder;
import ct.immcv.iluminitemod.block.BlockImprovingEnergyTableOff;
import ct.immcv.iluminitemod.item.ItemFounderUpdater;
import ct.immcv.iluminitemod.item.ItemFounderUpdaterAdvanced;
import ct.immcv.iluminitemod.item.ItemTableUpdater;
import ct.immcv.iluminitemod.item.ItemTableUpdaterAdvanced;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureBlockSpecialUpdater extends ElementsIluminitemodMod.ModElement {
	/**
	 * Passes the shared mod element container and the number 1909 to the base element; this class
	 * keeps no state of its own.
	 */
	public ProcedureBlockSpecialUpdater(ElementsIluminitemodMod instance) {
		super(instance, 1909);
	}

	// Sneak-right-clicking a table or founder with the matching updater item replaces the block with its upgraded version,
	// keeping shared block properties and tile entity data.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. The first one that is missing or null logs an
		// error naming it and ends the call, so the world is never touched with partial input. The
		// "event" key is not required here.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockSpecialUpdater!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockSpecialUpdater!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockSpecialUpdater!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockSpecialUpdater!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockSpecialUpdater!");
			return;
		}
		// The coordinates are unboxed with plain int casts, so callers must store them as Integer
		// values, as onRightClickBlock does; any other boxed type would throw ClassCastException
		// here.
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Everything below is gated on func_70093_af returning true for the entity; otherwise the
		// call does nothing.
		if (entity.func_70093_af()) {
			// Stage one: the block must be BlockEnergyTabled or BlockEnergyTableOff, and either of
			// the two stacks read from a living entity must hold ItemTableUpdater. A non-living
			// entity is treated as holding the empty stack in both slots, so it never matches.
			if ((((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockEnergyTabled.block.func_176223_P()
					.func_177230_c()))
					|| ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockEnergyTableOff.block.func_176223_P()
							.func_177230_c())))
					&& (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ItemTableUpdater.item, 1).func_77973_b())
							|| (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ItemTableUpdater.item, 1)
											.func_77973_b())))) {
				// An updater is only consumed when the entity is not a player or the player's
				// field_75098_d capability flag is false. Since both removal calls below also
				// require an EntityPlayer, a non-player entity never loses an item either way.
				if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
					// When the first stack holds the updater, removal targets that item. Otherwise
					// the match must have come from the second stack, so that stack's item is
					// removed instead.
					if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
							ItemTableUpdater.item, 1).func_77973_b())) {
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).field_71071_by.func_174925_a(
									((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), -1,
									1, null);
					} else {
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).field_71071_by.func_174925_a(
									((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(), -1,
									1, null);
					}
				}
				// Only EntityPlayerMP entities get the advancement. It is looked up by id on the
				// player's server; if its progress is not yet complete, every criterion name
				// listed by func_192107_d is granted, which finishes it in one step.
				if (entity instanceof EntityPlayerMP) {
					Advancement advancement = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("iluminitemod:energy_table_2_ad"));
					AdvancementProgress progress = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
				// The upgrade target depends on which of the two accepted blocks is present:
				// BlockEnergyTabled becomes BlockAvancedEnergyTable, and BlockEnergyTableOff
				// becomes BlockImprovingEnergyTableOff.
				if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockEnergyTabled.block.func_176223_P()
						.func_177230_c())) {
					{
						// Each swap block follows the same sequence: build the new state, copy
						// matching properties, snapshot the tile entity, place the block, then
						// restore the snapshot.
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = BlockAvancedEnergyTable.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						// Only properties that the new block also declares are copied, since
						// assigning an undeclared property to a state would fail. For example, a
						// shared facing value carries over, while a property only the old block
						// has is dropped.
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						// The old tile entity is written to a fresh compound before the block is
						// replaced, because placing the new block leaves a different tile entity
						// at pos; without this snapshot its data would be lost. func_145843_s is
						// then called on the old instance.
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						// The new state goes in with flag value 3. Any tile entity the new block
						// creates only exists after this call, which is why the restore step reads
						// it back afterwards.
						world.func_180501_a(pos, state, 3);
						// The restore step only runs when the old block had a tile entity and the
						// new block also created one. If either is missing, the saved data is
						// dropped.
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								// Any exception while loading the saved data into the new tile
								// entity is swallowed. The block swap still stands, but that tile
								// entity may end up with only part of the data.
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				} else {
					{
						// This is the BlockEnergyTableOff path. It uses the same swap sequence,
						// targeting BlockImprovingEnergyTableOff.
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = BlockImprovingEnergyTableOff.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						world.func_180501_a(pos, state, 3);
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				}
			}
			// Stage two is a separate if, not an else branch, and it re-reads the block. So a
			// table upgraded to BlockAvancedEnergyTable a moment ago is upgraded again in the same
			// call when the entity also holds ItemTableUpdaterAdvanced in either slot.
			if (((((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockAvancedEnergyTable.block.func_176223_P()
					.func_177230_c()))
					|| ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockImprovingEnergyTableOff.block
							.func_176223_P().func_177230_c())))
					&& (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ItemTableUpdaterAdvanced.item, 1).func_77973_b())
							|| (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ItemTableUpdaterAdvanced.item, 1)
											.func_77973_b()))))) {
				// This follows the same consumption rule as stage one, applied to
				// ItemTableUpdaterAdvanced: the first stack is preferred, and the second is used
				// only when the first does not match.
				if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
					if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
							ItemTableUpdaterAdvanced.item, 1).func_77973_b())) {
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).field_71071_by.func_174925_a(
									((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), -1,
									1, null);
					} else {
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).field_71071_by.func_174925_a(
									((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(), -1,
									1, null);
					}
				}
				// Stage two grants the energy_table_3_ad advancement, using the same
				// complete-all-criteria loop.
				if (entity instanceof EntityPlayerMP) {
					Advancement advancement = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("iluminitemod:energy_table_3_ad"));
					AdvancementProgress progress = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
				// BlockAvancedEnergyTable becomes BlockEnergyTableAvancedOn. The other accepted
				// block, BlockImprovingEnergyTableOff, becomes BlockEnergyTableAvanced.
				if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockAvancedEnergyTable.block.func_176223_P()
						.func_177230_c())) {
					{
						// The property copy and tile entity transfer here are the same as in the
						// stage one swaps.
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = BlockEnergyTableAvancedOn.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						world.func_180501_a(pos, state, 3);
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				} else {
					{
						BlockPos pos = new BlockPos(x, y, z);
						// This is the BlockImprovingEnergyTableOff path, using the same swap
						// sequence as the other stages.
						IBlockState state = BlockEnergyTableAvanced.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						world.func_180501_a(pos, state, 3);
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				}
			}
			// Stage three checks the block first and the held item second, unlike the table
			// stages, but the effect is the same: BlockFounder plus ItemFounderUpdater in either
			// slot.
			if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockFounder.block.func_176223_P()
					.func_177230_c())) {
				if (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemFounderUpdater.item, 1).func_77973_b())
						|| (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
								ItemFounderUpdater.item, 1).func_77973_b()))) {
					// The same consumption rule applies, this time to ItemFounderUpdater.
					if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
						if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(ItemFounderUpdater.item, 1).func_77973_b())) {
							if (entity instanceof EntityPlayer)
								((EntityPlayer) entity).field_71071_by.func_174925_a(
										((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), -1,
										1, null);
						} else {
							if (entity instanceof EntityPlayer)
								((EntityPlayer) entity).field_71071_by.func_174925_a(
										((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(), -1,
										1, null);
						}
					}
					// The founder upgrade completes the same energy_table_2_ad advancement that
					// stage one uses.
					if (entity instanceof EntityPlayerMP) {
						Advancement advancement = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("iluminitemod:energy_table_2_ad"));
						AdvancementProgress progress = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(advancement);
						if (!progress.func_192105_a()) {
							for (String criterion : progress.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(advancement, criterion);
						}
					}
					{
						// A BlockFounder always becomes a BlockAvancedFounder, so no branch on the
						// source block is needed here.
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = BlockAvancedFounder.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						world.func_180501_a(pos, state, 3);
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				}
			}
			// Stage four re-reads the block after stage three. When the entity holds both founder
			// updaters, one call can take a BlockFounder all the way to BlockAvancedMelter,
			// removing one of each updater along the way.
			if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockAvancedFounder.block.func_176223_P()
					.func_177230_c())) {
				if (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemFounderUpdaterAdvanced.item, 1).func_77973_b())
						|| (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
								ItemFounderUpdaterAdvanced.item, 1).func_77973_b()))) {
					// The same consumption rule applies, this time to ItemFounderUpdaterAdvanced.
					if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
						if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(ItemFounderUpdaterAdvanced.item, 1).func_77973_b())) {
							if (entity instanceof EntityPlayer)
								((EntityPlayer) entity).field_71071_by.func_174925_a(
										((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), -1,
										1, null);
						} else {
							if (entity instanceof EntityPlayer)
								((EntityPlayer) entity).field_71071_by.func_174925_a(
										((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(), -1,
										1, null);
						}
					}
					// The founder's second upgrade completes the same energy_table_3_ad
					// advancement that stage two uses.
					if (entity instanceof EntityPlayerMP) {
						Advancement advancement = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("iluminitemod:energy_table_3_ad"));
						AdvancementProgress progress = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(advancement);
						if (!progress.func_192105_a()) {
							for (String criterion : progress.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(advancement, criterion);
						}
					}
					{
						// BlockAvancedFounder is replaced by BlockAvancedMelter, a different block
						// family. Tile entity data is carried over only if the new block creates a
						// tile entity, and errors while loading it are ignored.
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = BlockAvancedMelter.block.func_176223_P();
						IBlockState oldState = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_177228_b().entrySet()) {
							IProperty property = entry.getKey();
							if (state.func_177227_a().contains(property))
								state = state.func_177226_a(property, (Comparable) entry.getValue());
						}
						TileEntity tileEntity = world.func_175625_s(pos);
						NBTTagCompound tileData = null;
						if (tileEntity != null) {
							tileData = tileEntity.func_189515_b(new NBTTagCompound());
							tileEntity.func_145843_s();
						}
						world.func_180501_a(pos, state, 3);
						if (tileData != null) {
							tileEntity = world.func_175625_s(pos);
							if (tileEntity != null) {
								try {
									tileEntity.func_145839_a(tileData);
								} catch (Exception ex) {
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs for each block right-click event the Forge bus delivers to this registered instance. It
	 * converts the event into the map form that executeProcedure reads.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		EntityPlayer entity = event.getEntityPlayer();
		// The click position is split into int coordinates. They are autoboxed to Integer when put
		// in the map, which matches the int casts in executeProcedure.
		int x = event.getPos().func_177958_n();
		int y = event.getPos().func_177956_o();
		int z = event.getPos().func_177952_p();
		World world = event.getWorld();
		// The key strings must match the names executeProcedure looks up exactly. A misspelled key
		// would make that call log an error and return.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * Registration happens during pre-initialization. Without it the bus never calls
	 * onRightClickBlock, and no upgrade can occur.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
