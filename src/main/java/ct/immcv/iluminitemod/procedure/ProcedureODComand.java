/*
 * Toggles the world's dimension state. If the zero dimension flag is set, OpenDarkDimension,
 * OpenZeroDimension and DropSouls are all cleared; otherwise all three are set. Each flag change
 * is followed by syncData. The calling entity's 3Step tag takes the same value, and a message is
 * broadcast to every player when a server instance exists.
 */
package ct.immcv.iluminitemod.procedure;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.IluminitemodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsIluminitemodMod.ModElement.Tag
public class ProcedureODComand extends ElementsIluminitemodMod.ModElement {

	public ProcedureODComand(ElementsIluminitemodMod instance) {
		super(instance, 1905);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ODComand!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ODComand!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Only OpenZeroDimension picks the branch: with Dark open and Zero closed, the else branch
		// runs and opens all three.
		if (IluminitemodModVariables.MapVariables.get(world).OpenZeroDimension == true) {
			{
				IluminitemodModVariables.MapVariables.get(world).OpenDarkDimension = false;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				IluminitemodModVariables.MapVariables.get(world).OpenZeroDimension = false;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				IluminitemodModVariables.MapVariables.get(world).DropSouls = false;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				// The 3Step tag is set only on the entity passed in, not on other players.
				entity.getEntityData().func_74757_a("3Step", false);
			}

			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();

			// Without a running server there is no broadcast, though the flags have already been
			// changed by this point.
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString(("\u00A7aDimensions Are Close")));
		} else {
			{
				IluminitemodModVariables.MapVariables.get(world).OpenDarkDimension = true;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				IluminitemodModVariables.MapVariables.get(world).OpenZeroDimension = true;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				IluminitemodModVariables.MapVariables.get(world).DropSouls = true;
				IluminitemodModVariables.MapVariables.get(world).syncData(world);
			}

			{
				entity.getEntityData().func_74757_a("3Step", true);
			}

			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();

			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString(("\u00A7aDimensions Are Open")));
		}
	}
}
