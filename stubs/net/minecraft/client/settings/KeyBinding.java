// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();
    private final String keyDescription;
    private final String keyCategory;
    private final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : KEYBIND_ARRAY) if (binding.keyCode == keyCode) binding.pressed = pressed;
    }

    /**
     * Only the pressed flag; Forge also requires the binding's conflict context and modifier to be
     * active.
     */
    public boolean func_151470_d() { return pressed; }

    public int func_151463_i() { return keyCode; }

    public String func_151464_g() { return keyDescription; }
}
