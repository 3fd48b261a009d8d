// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.world;

/** Handed to a mob's initial spawn; nothing here reads its value. */
public class DifficultyInstance {
}
