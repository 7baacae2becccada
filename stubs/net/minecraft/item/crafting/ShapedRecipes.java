// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A pattern of width by height ingredients that may stand anywhere in the grid. */
public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final int recipeWidth;
    private final int recipeHeight;
    private final Ingredient[] recipeItems;
    private final ItemStack recipeOutput;
    private final String group;

    public ShapedRecipes(String group, int width, int height, Ingredient[] ingredients, ItemStack result) {
        this.group = group;
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.recipeItems = ingredients;
        this.recipeOutput = result;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // Only the pattern as given is tried at each offset; Minecraft's shaped recipe also tries
        // it mirrored left to right, so a mirrored layout that crafts there fails in this stub.
        for (int x = 0; x + recipeWidth <= inv.func_174922_i(); x++) {
            for (int y = 0; y + recipeHeight <= inv.func_174923_h(); y++) {
                if (matchesAt(inv, x, y)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int px = x - left;
                int py = y - top;
                boolean inside = px >= 0 && py >= 0 && px < recipeWidth && py < recipeHeight;
                Ingredient ingredient = inside ? recipeItems[px + py * recipeWidth] : Ingredient.field_193370_a;
                if (!ingredient.apply(inv.func_70301_a(x + y * inv.func_174922_i()))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) { return recipeOutput.func_77946_l(); }

    @Override
    public ItemStack func_77571_b() { return recipeOutput; }
}
