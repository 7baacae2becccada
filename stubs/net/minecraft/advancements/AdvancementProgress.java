// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    final Set<String> obtained = new HashSet<>();

    AdvancementProgress(Advancement advancement) { this.advancement = advancement; }

    /**
     * Needs every criterion, unlike the game, where one criterion per requirement group suffices.
     */
    public boolean func_192105_a() { return obtained.containsAll(advancement.getCriteriaNames()); }

    public Iterable<String> func_192107_d() {
        List<String> remaining = new ArrayList<>(advancement.getCriteriaNames());
        remaining.removeAll(obtained);
        return remaining;
    }
}
