package ct.immcv.iluminitemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = IluminitemodMod.MODID, version = IluminitemodMod.VERSION)
public class IluminitemodMod {
	public static final String MODID = "iluminitemod";
	public static final String VERSION = "1.0";
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("iluminitemod:a");
	@SidedProxy(clientSide = "ct.immcv.iluminitemod.ClientProxyIluminitemodMod", serverSide = "ct.immcv.iluminitemod.ServerProxyIluminitemodMod")
	public static CustomIProxy proxy;
	@Mod.Instance(MODID)
	public static IluminitemodMod instance;
	public ElementsIluminitemodMod elements = new ElementsIluminitemodMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(elements);
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.init(event);
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.serverLoad(event);
		proxy.serverLoad(event);
	}
}
