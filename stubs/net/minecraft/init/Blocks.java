// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft", "air");
    public static final Block field_150348_b = block("stone", Material.field_151576_e);
    public static final Block field_150425_aM = block("soul_sand", Material.field_151595_p);
    public static final Block field_150359_w = block("glass", Material.field_151592_s);
    public static final Block field_150325_L = block("wool", Material.field_151580_n);

    private static Block block(String name, Material material) {
        Block block = new Block(material).setRegistryName("minecraft", name);
        // Making the ItemBlock here is what fills the block-to-item map, in place of Minecraft's
        // item registration.
        new ItemBlock(block).setRegistryName("minecraft", name);
        return block;
    }
}
