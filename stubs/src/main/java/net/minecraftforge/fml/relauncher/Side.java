// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
