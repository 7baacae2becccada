// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_76772_c = new Biome("Plains", true);
    public static final Biome field_76769_d = new Biome("Desert", false);
}
