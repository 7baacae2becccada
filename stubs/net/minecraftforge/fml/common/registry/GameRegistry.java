// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TileEntity.REGISTRY.containsKey(key)) throw new IllegalArgumentException("Duplicate tile entity " + key);
        TileEntity.REGISTRY.put(key, tileEntityClass);
    }

    /** The pattern rows come first, then each key character with what stands for it. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        // Only separate row strings are read here; Forge's parser also takes a leading mirror flag
        // and the rows as one String array.
        List<String> rows = new ArrayList<>();
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, Ingredient> keys = new HashMap<>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], CraftingHelper.getIngredient(params[i + 1]));
        int width = rows.get(0).length();
        Ingredient[] ingredients = new Ingredient[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < width; x++) ingredients[x + y * width] = keys.getOrDefault(rows.get(y).charAt(x), Ingredient.field_193370_a);
        }
        // A null group fails here, where Forge uses an empty group name.
        ForgeRegistries.RECIPES.register(new ShapedRecipes(group.toString(), width, rows.size(), ingredients, output).setRegistryName(name));
    }
}
