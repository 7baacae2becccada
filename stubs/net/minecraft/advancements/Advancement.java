// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final Set<String> criteria;

    public Advancement(ResourceLocation id, Set<String> criteria) {
        this.criteria = criteria;
    }

    public Set<String> getCriteriaNames() { return criteria; }
}
