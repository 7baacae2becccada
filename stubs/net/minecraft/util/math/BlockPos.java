// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * A zero offset still gives a new position; Minecraft returns this one.
     */
    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }
}
