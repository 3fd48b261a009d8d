// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d, disableDamage;
}
