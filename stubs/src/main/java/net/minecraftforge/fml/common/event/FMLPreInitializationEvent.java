// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final ASMDataTable asmData;
    private final String modId;

    public FMLPreInitializationEvent(ASMDataTable asmData, String modId) { this.asmData = asmData; this.modId = modId; }
    public ASMDataTable getAsmData() { return asmData; }
    public Logger getModLog() { return LogManager.getLogger(modId); }
    public File getModConfigurationDirectory() { return new File("config"); }
    public File getSuggestedConfigurationFile() { return new File(getModConfigurationDirectory(), modId + ".cfg"); }
}
