// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;

    /**
     * Minecraft's constructor also takes a Container to be told of slot changes; this stub has
     * none.
     */
    public InventoryCrafting(int width, int height) {
        this.stackList = new ItemStack[width * height];
        Arrays.fill(stackList, ItemStack.field_190927_a);
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    public int func_70302_i_() { return stackList.length; }

    public ItemStack func_70301_a(int index) { return stackList[index]; }

    public void func_70299_a(int index, ItemStack stack) { stackList[index] = stack; }

    public int func_174922_i() { return inventoryWidth; }

    public int func_174923_h() { return inventoryHeight; }
}
