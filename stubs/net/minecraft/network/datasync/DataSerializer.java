// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.network.datasync;

/** Names a value type the data manager may hold. */
public interface DataSerializer<T> {
}
