// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

    /** The game's dyes, by metadata. */
    static {
        // Only the sixteen dyes are registered up front here; Forge registers many more vanilla
        // entries.
        String[] dyes = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White" };
        for (int meta = 0; meta < dyes.length; meta++) registerOre("dye" + dyes[meta], new ItemStack(Items.field_151100_aR, 1, meta));
    }

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(ore);
    }

    public static List<ItemStack> getOres(String name) {
        return ORES.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
