// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public final class EntitySelectors {
    /** Entities that may collide with the given one: alive and not the entity itself. */
    public static Predicate<Entity> func_188442_a(Entity entity) {
        return other -> other != null && other != entity && !other.field_70128_L;
    }
}
