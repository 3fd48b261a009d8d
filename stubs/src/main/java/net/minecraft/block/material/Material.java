// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.block.material;

public class Material {
    /**
     * WEB is not solid here; Minecraft's is.
     */
    public static final Material AIR = new Material(false), field_151576_e = new Material(true), WOOD = new Material(true), IRON = new Material(true),
            WEB = new Material(false),
            field_151584_j = new Material(true);
    private final boolean solid;

    public Material(boolean solid) { this.solid = solid; }

    public boolean isSolid() { return solid; }
}
