// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
    public static Logger log = LogManager.getLogger("FML");
}
