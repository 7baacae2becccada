// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
    private final Item item;
    private int stackSize;
    private final int itemDamage;

    public ItemStack(Block block) { this(block, 1, 0); }

    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = meta;
    }

    /**
     * Unlike Minecraft, whose stack also counts as empty when its damage lies outside -32768 to
     * 65535, this stub looks only at the item and the count.
     */
    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_77960_j() { return itemDamage; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

    public void func_190918_g(int quantity) { stackSize -= quantity; }

    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, stackSize, itemDamage); }

    public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) { return func_77973_b().func_77659_a(world, player, hand); }

    @Override
    public String toString() { return stackSize + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage; }
}
