// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }

    /**
     * Only records the criterion; the game also grants rewards once the advancement is done.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        return advancement.getCriteriaNames().contains(criterion) && func_192747_a(advancement).obtained.add(criterion);
    }
}
