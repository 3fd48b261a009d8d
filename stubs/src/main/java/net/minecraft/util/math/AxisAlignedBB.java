// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double minX, field_72338_b, minZ, maxX, maxY, maxZ;
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }
    public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(minX - x, field_72338_b - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public AxisAlignedBB grow(double d) { return func_72314_b(d, d, d); }
    public AxisAlignedBB offset(double x, double y, double z) { return new AxisAlignedBB(minX + x, field_72338_b + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
    public boolean intersects(AxisAlignedBB o) { return minX < o.maxX && maxX > o.minX && field_72338_b < o.maxY && maxY > o.field_72338_b && minZ < o.maxZ && maxZ > o.minZ; }
    public boolean contains(Vec3d v) {
        return v.field_72450_a > minX && v.field_72450_a < maxX && v.field_72448_b > field_72338_b && v.field_72448_b < maxY && v.field_72449_c > minZ && v.field_72449_c < maxZ;
    }
    @Override public String toString() { return "box[" + minX + ", " + field_72338_b + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
