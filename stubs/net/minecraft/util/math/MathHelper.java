// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float value) { return (float) Math.sin(value); }

    public static float func_76134_b(float value) { return (float) Math.cos(value); }

    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

    /** The angle brought into [-180, 180). */
    public static float func_76142_g(float value) {
        value = value % 360.0F;
        if (value >= 180.0F) value -= 360.0F;
        if (value < -180.0F) value += 360.0F;
        return value;
    }
}
