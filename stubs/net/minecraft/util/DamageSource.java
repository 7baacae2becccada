// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public Entity func_76346_g() { return null; }
}
