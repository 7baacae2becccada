// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.world.biome;

public class Biome {
    private final boolean enableRain;

    public Biome(String name, boolean enableRain) {
        this.enableRain = enableRain;
    }

    public boolean func_76738_d() { return enableRain; }
}
