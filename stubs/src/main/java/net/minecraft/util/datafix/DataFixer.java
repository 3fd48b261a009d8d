// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.datafix;

/** No world data ever needs upgrading here: fixers are only collected. */
public class DataFixer {
}
