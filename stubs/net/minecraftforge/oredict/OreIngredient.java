// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class OreIngredient extends Ingredient {
    public OreIngredient(String ore) { super(OreDictionary.getOres(ore).toArray(new ItemStack[0])); }
}
