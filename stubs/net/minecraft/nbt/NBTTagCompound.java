// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Keeps each value with its tag type id (1 byte, 3 int, 4 long, 5 float, 6 double, 8 string). */
public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    private static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4
                : value instanceof Float ? 5 : value instanceof Double ? 6 : value instanceof String ? 8 : 10;
    }

    private Number number(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** Type 99 is any number. */
    public boolean func_150297_b(String key, int type) {
        if (!tags.containsKey(key)) return false;
        int actual = typeOf(tags.get(key));
        return actual == type || type == 99 && actual <= 6;
    }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public void func_74772_a(String key, long value) { tags.put(key, value); }

    public long func_74763_f(String key) { return number(key).longValue(); }

    public void func_74776_a(String key, float value) { tags.put(key, value); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public void func_74780_a(String key, double value) { tags.put(key, value); }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 4) && func_150297_b(key + "Least", 4); }

    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }

    public void func_179237_a(NBTTagCompound other) { tags.putAll(other.tags); }

    /**
     * Prints the Java map form, key=value with no type letters, unlike Minecraft's compound, which
     * prints its text form with suffixes such as 1b or 5L.
     */
    @Override
    public String toString() { return tags.toString(); }
}
