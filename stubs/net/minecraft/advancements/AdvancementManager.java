// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** Advancements come from assets/<domain>/advancements/<path>.json on the class path. */
public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement func_192778_a(ResourceLocation id) {
        return advancements.computeIfAbsent(id, key -> {
            InputStream in = AdvancementManager.class.getResourceAsStream("/assets/" + key.func_110624_b() + "/advancements/" + key.func_110623_a() + ".json");
            if (in == null) return null;
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Set<String> criteria = new HashSet<>();
            // Only the criteria names are kept; the game also reads the parent, display, rewards
            // and requirements from this JSON.
            json.getAsJsonObject("criteria").entrySet().forEach(entry -> criteria.add(entry.getKey()));
            return new Advancement(key, criteria);
        });
    }
}
