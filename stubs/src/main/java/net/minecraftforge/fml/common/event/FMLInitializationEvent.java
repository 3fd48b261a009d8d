// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {}
