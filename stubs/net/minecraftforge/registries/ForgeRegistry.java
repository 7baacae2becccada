// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Holds what is registered, by name, in registration order. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    public Class<V> getRegistrySuperType() { return type; }

    @Override
    public void register(V value) {
        // Unlike Forge's registry, this stub assigns no numeric IDs; it only keys entries by name,
        // and a repeated name throws.
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new NullPointerException("Can't register an object without a name");
        if (entries.containsKey(name)) throw new IllegalArgumentException("Duplicate registration of " + name);
        entries.put(name, value);
    }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public Collection<V> getValuesCollection() { return entries.values(); }
}
