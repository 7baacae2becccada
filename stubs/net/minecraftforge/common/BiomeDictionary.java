// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    public enum Type { HOT, DRY, SANDY, PLAINS }

    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    static {
        // Forge gives types to every vanilla biome; this stub gives them to these two only.
        addTypes(Biomes.field_76769_d, Type.HOT, Type.DRY, Type.SANDY);
        addTypes(Biomes.field_76772_c, Type.PLAINS);
    }

    public static void addTypes(Biome biome, Type... types) {
        TYPES.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(types));
    }

    public static boolean hasType(Biome biome, Type type) {
        return TYPES.getOrDefault(biome, EnumSet.noneOf(Type.class)).contains(type);
    }
}
