// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.block.material;

/**
 * Bare markers, lacking the game's solidity, map color and other flags.
 */
public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151580_n = new Material();
}
