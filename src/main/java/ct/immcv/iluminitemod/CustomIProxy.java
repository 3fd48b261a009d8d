/*
 * Declares the proxy contract, with one callback for each mod lifecycle event from
 * pre-initialization through server start, and the shared constant DISCRIMINATOR of 112.
 */
package ct.immcv.iluminitemod;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface CustomIProxy {

	byte DISCRIMINATOR = 112;

	void preInit(FMLPreInitializationEvent event);

	void init(FMLInitializationEvent event);

	void postInit(FMLPostInitializationEvent event);

	void serverLoad(FMLServerStartingEvent event);
}
