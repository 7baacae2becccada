// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

/** Stores the entity's synced values and tells the entity when one changes; it syncs nothing. */
public class EntityDataManager {
    private static int nextId;
    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    /**
     * One counter is shared by all classes and the class argument is ignored; Minecraft numbers
     * keys per entity class, going on from its superclass.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        return new DataParameter<>(nextId++, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a());
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a());
        return (T) entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!Objects.equals(func_187225_a(key), value)) {
            entries.put(key, value);
            entity.func_184206_a(key);
        }
    }
}
