// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/** Slots 0-35 are the main inventory (0-8 the hotbar), 40 the off hand. */
public class InventoryPlayer {
    private final ItemStack[] slots = new ItemStack[41];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public ItemStack func_70448_g() { return slots[field_70461_c]; }

    public ItemStack func_70301_a(int index) { return slots[index]; }

    public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }
}
