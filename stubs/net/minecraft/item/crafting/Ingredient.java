// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Matches a stack of one of its items, in its metadata (32767 is any); with no items, an empty slot. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient();
    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) { this.matchingStacks = stacks; }

    public static Ingredient func_193368_a(Item... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i], 1, 32767);
        return new Ingredient(stacks);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) { return new Ingredient(stacks); }

    @Override
    public boolean apply(ItemStack input) {
        if (input == null) return false;
        if (matchingStacks.length == 0) return input.func_190926_b();
        for (ItemStack stack : matchingStacks) {
            if (stack.func_77973_b() == input.func_77973_b() && (stack.func_77960_j() == 32767 || stack.func_77960_j() == input.func_77960_j())) return true;
        }
        return false;
    }
}
