// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Matches when the grid's items are exactly its ingredients, in any places. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected final List<Ingredient> input = new ArrayList<>();

    public ShapelessOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        for (Object ingredient : recipe) input.add(CraftingHelper.getIngredient(ingredient));
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Ingredient> left = new ArrayList<>(input);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            Ingredient match = null;
            // Each stack takes the first unused ingredient it fits, with no backtracking, so a
            // grid whose stacks fit overlapping ingredients can fail here where Forge's full
            // matching accepts it.
            for (Ingredient ingredient : left) {
                if (ingredient.apply(stack)) {
                    match = ingredient;
                    break;
                }
            }
            if (match == null) return false;
            left.remove(match);
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    @Override
    public ItemStack func_77571_b() { return output; }
}
