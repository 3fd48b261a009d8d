/*
 * Registers the od server command at each server start; running it collects the sender's entity
 * and world into a map and hands that map to ProcedureODComand.
 */
package ct.immcv.iluminitemod.command;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.procedure.ProcedureODComand;

import java.util.HashMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The open-dimensions command: each run toggles the mod's dimension flags through ProcedureODComand.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class CommandOD extends ElementsIluminitemodMod.ModElement {
	public CommandOD(ElementsIluminitemodMod instance) {
		super(instance, 1906);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler extends CommandBase {
		@Override
		public String func_71517_b() {
			return "od";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/od";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
			// ProcedureODComand reads its inputs from this map by key, so the keys entity and
			// world must match the ones it looks up; args is never read, so any words after /od
			// are ignored.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", sender.func_174793_f());
			dependencies.put("world", sender.func_130014_f_());
			ProcedureODComand.executeProcedure(dependencies);
		}
	}
}
