// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
    public static final CreativeTabs field_78029_e = new CreativeTabs("transportation");
    private final String tabLabel;

    public CreativeTabs(String label) { this.tabLabel = label; }
}
