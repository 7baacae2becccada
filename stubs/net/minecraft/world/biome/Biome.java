// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.world.biome;

public class Biome {
    private final String biomeName;
    private final boolean enableRain;

    public Biome(String name, boolean enableRain) {
        this.biomeName = name;
        this.enableRain = enableRain;
    }

    public boolean func_76738_d() { return enableRain; }

    public String func_185359_l() { return biomeName; }
}
