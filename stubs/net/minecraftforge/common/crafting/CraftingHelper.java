// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.common.crafting;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreIngredient;

public class CraftingHelper {
    /** A string is an ore dictionary name; a block stands for its item in any metadata. */
    public static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) return (Ingredient) obj;
        if (obj instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
        if (obj instanceof Item) return Ingredient.func_193368_a((Item) obj);
        if (obj instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) obj, 1, 32767));
        if (obj instanceof String) return new OreIngredient((String) obj);
        return null;
    }
}
