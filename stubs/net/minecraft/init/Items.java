// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = item("air");
    public static final Item field_151126_ay = item("snowball");
    public static final Item field_151059_bz = item("fire_charge");
    public static final Item field_151058_ca = item("lead");
    public static final Item field_151097_aZ = item("shears");
    public static final Item field_151068_bn = item("potion");
    public static final Item field_151069_bo = item("glass_bottle");
    public static final Item field_151073_bk = item("ghast_tear");
    public static final Item field_151116_aA = item("leather");
    public static final Item field_151100_aR = item("dye");
    public static final Item field_151124_az = item("boat");
    public static final Item field_151040_l = item("iron_sword");

    /**
     * Every item is a plain Item here, so none has the right-click behavior of Minecraft's own
     * item classes.
     */
    private static Item item(String name) { return new Item().setRegistryName("minecraft", name); }
}
