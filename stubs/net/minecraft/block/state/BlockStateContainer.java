// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Every state of a block: one per combination of its properties' values. */
public class BlockStateContainer {
    private final Block block;
    private final List<IBlockState> validStates = new ArrayList<>();

    /**
     * Names go unchecked here, while the game rejects a property or value name outside lowercase
     * letters, digits and underscores.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new HashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> state = new HashMap<>(combination);
                    state.put(property, value);
                    next.add(state);
                }
            }
            combinations = next;
        }
        for (Map<IProperty<?>, Comparable<?>> combination : combinations) validStates.add(new StateImplementation(combination));
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    private class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(Map<IProperty<?>, Comparable<?>> properties) { this.properties = properties; }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block.getRegistryName());
            return property.func_177699_b().cast(properties.get(property));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> wanted = new HashMap<>(properties);
            wanted.put(property, value);
            for (IBlockState state : validStates) {
                if (((StateImplementation) state).properties.equals(wanted)) return state;
            }
            throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block.getRegistryName());
        }

        @Override
        public String toString() { return block.getRegistryName() + String.valueOf(properties.values()); }
    }
}
