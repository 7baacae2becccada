// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/** Texts from assets/<mod id>/lang/en_us.lang of each loaded mod; an unknown key stands for itself. */
public class I18n {
    private static Map<String, String> properties;

    public static String func_135052_a(String key, Object... parameters) {
        if (properties == null) {
            properties = new HashMap<>();
            for (ModContainer mod : Loader.instance().getActiveModList()) load(mod.getModId());
        }
        String format = properties.get(key);
        // A bad format throws here, while the game returns "Format error: " followed by the text.
        return format == null ? key : String.format(format, parameters);
    }

    private static void load(String domain) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                int split = line.indexOf('=');
                // The text is kept as written; the game turns %d and %f specifiers into %s on
                // loading.
                if (!line.startsWith("#") && split > 0) properties.put(line.substring(0, split), line.substring(split + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
