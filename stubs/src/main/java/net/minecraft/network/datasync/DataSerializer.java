// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
