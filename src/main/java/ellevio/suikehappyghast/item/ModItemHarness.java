/*
 * Harness item with a stack size of one. It registers itself by name in a static map and in
 * ItemBase.ITEMS, so harnesses can be looked up, listed or checked by their type string.
 */
package ellevio.suikehappyghast.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ModItemHarness extends Item {
    private final String harnessType;

    public ModItemHarness(String name) {
        this.setRegistryName(name);
        this.func_77655_b("suikehappyghast." + name);
        this.func_77637_a(CreativeTabs.field_78029_e);
        this.func_77625_d(1);
        this.harnessType = name;
        // If a name is used twice, the later item replaces the earlier one in the map, but both
        // remain in ITEMS.
        ALL_HARNESS.put(name, this);
        ItemBase.ITEMS.add(this);
    }

    public String getHarnessType() {
        return harnessType;
    }

    // ----------- class static methods -------------

    private static final Map<String, ModItemHarness> ALL_HARNESS = new HashMap<>();

    public static ModItemHarness getHarnessItem(String harnessType) {
        // Unknown names give null.
        return ALL_HARNESS.getOrDefault(harnessType, null);
    }

    public static List<ModItemHarness> getAllHarnessItem() {
        // Returns a new list, so callers can change it without touching the map. Its order follows
        // HashMap iteration, not creation order.
        return new ArrayList<>(ALL_HARNESS.values());
    }

    public static boolean isValidHarnessType(String harnessType) {
        return harnessType != null && getHarnessItem(harnessType) != null;
    }
}
