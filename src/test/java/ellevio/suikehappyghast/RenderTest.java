/*
 * Renders ghasts through the client's render manager and reads back the strings GlStateManager
 * recorded, one per drawn part, each naming a texture, a box size and a scale. A class-wide boot
 * loads the client and launches the integrated server once, and every helper uses that client
 * world. A ghast gets its harness by having a Harness string written into its saved tag and read
 * back in. The last test walks the asset folder and checks that every file the registries and JSON
 * files name exists.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

/** The renderers the mod registers draw the ghast, its harness and goggles. */
public class RenderTest {
    private static final String TEXTURES = "suikehappyghast:textures/entity/happy_ghast/";
    private static WorldClient world;

    @BeforeClass
    public static void boot() {
        Loader.load(Side.CLIENT);
        Minecraft.func_71410_x().launchIntegratedServer();
        world = Minecraft.func_71410_x().field_71441_e;
    }

    private static HappyGhastEntity ghast(String harness) {
        HappyGhastEntity ghast = new HappyGhastEntity(world);
        // Saving first yields a complete tag, so after it is read back in only the Harness entry
        // differs from a freshly built ghast.
        NBTTagCompound tag = ghast.func_189511_e(new NBTTagCompound());
        tag.func_74778_a("Harness", harness);
        ghast.func_70020_e(tag);
        world.func_72838_d(ghast);
        return ghast;
    }

    private static List<String> render(Entity entity) {
        // The drawn list is shared and cleared before each render, so the returned list holds only
        // this entity's parts and is overwritten by the next call.
        GlStateManager.drawn.clear();
        Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity).func_76986_a(entity, 0, 0, 0, 0, 0);
        return GlStateManager.drawn;
    }

    @Test
    public void adultsAndBabiesDrawWithTheirTextures() {
        List<String> harnessed = render(ghast("red_harness"));
        // A harnessed adult draws 12 parts, the first with the ghast texture at scale 3.75 and the
        // last two as harness boxes of 16x16x16 and 16x5x5.
        assertEquals(12, harnessed.size());
        assertEquals(TEXTURES + "happy_ghast.png 16x16x16 3.75", harnessed.get(0));
        assertEquals(TEXTURES + "harness/red_harness.png 16x16x16 3.75", harnessed.get(10));
        assertEquals(TEXTURES + "harness/red_harness.png 16x5x5 3.75", harnessed.get(11));
        // Given an empty harness name the ghast draws 10 parts, two fewer, and its first part's
        // scale ends in 4.0 instead of 3.75.
        assertEquals(10, render(ghast("")).size());
        assertTrue(GlStateManager.drawn.get(0).endsWith(" 4.0"));
        List<String> baby = render(HappyGhastEntity.getChild(world, new BlockPos(0, 80, 0)));
        // A baby draws 11 parts, using its own texture at scale 0.89 for both the first and the
        // last.
        assertEquals(11, baby.size());
        assertEquals(TEXTURES + "happy_ghast_baby.png 16x16x16 0.89", baby.get(0));
        assertEquals(TEXTURES + "happy_ghast_baby.png 16x16x16 0.89", baby.get(10));
    }

    @Test
    public void theHarnessPartIsInvisibleAndGoesWithTheHarness() {
        HappyGhastEntity ghast = ghast("blue_harness");
        ghast.func_70107_b(50, 80, 0);
        world.func_72939_s();
        // After one world update the harness part is the entity whose x equals the ghast's 50; it
        // must sit 3.9 above the ghast and draw nothing.
        Entity part = world.field_72996_f.stream().filter(e -> e instanceof HappyGhastEntity.HarnessPart && e.field_70165_t == 50).findFirst().get();
        assertEquals(ghast.field_70163_u + 3.9, part.field_70163_u, 0.001);
        assertTrue(render(part).isEmpty());
        ghast.clearHarness();
        // Two world updates after the harness is cleared, the part must be gone from the world's
        // loaded entities.
        world.func_72939_s();
        world.func_72939_s();
        assertFalse(world.field_72996_f.contains(part));
    }

    @Test
    public void everyFileTheModNamesIsThere() throws IOException {
        // The path is relative to the working directory, so the test must run from the project
        // root or the reads below fail.
        Path assets = Paths.get("src/main/resources/assets/suikehappyghast");
        String lang = new String(Files.readAllBytes(assets.resolve("lang/en_us.lang")), "UTF-8");
        String sounds = new String(Files.readAllBytes(assets.resolve("sounds.json")), "UTF-8");
        // Each registered item needs an item model JSON named after its registry path and a lang
        // line made of its unlocalized name followed by .name=.
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            assertTrue(Files.exists(assets.resolve("models/item/" + item.getRegistryName().func_110623_a() + ".json")));
            assertTrue(lang.contains(item.func_77658_a() + ".name="));
        }
        ForgeRegistries.SOUND_EVENTS.getValuesCollection().forEach(s -> assertTrue(sounds.contains("\"" + s.getRegistryName().func_110623_a() + "\"")));
        try (Stream<Path> files = Files.walk(assets)) {
            for (Path json : files.filter(f -> f.toString().endsWith(".json")).collect(Collectors.toList())) {
                // Folder and suffix come from the JSON's own path: one whose path contains models
                // names textures as .png, one containing sounds names .ogg files, and any other
                // names block models; for example models/item/x.json naming
                // suikehappyghast:items/x passes only if textures/items/x.png exists.
                String folder = json.toString().contains("models") ? "textures/" : json.toString().contains("sounds") ? "sounds/" : "models/block/";
                String suffix = folder.equals("textures/") ? ".png" : folder.equals("sounds/") ? ".ogg" : ".json";
                Matcher named = Pattern.compile("\"suikehappyghast:([a-z_/]+)\"").matcher(new String(Files.readAllBytes(json), "UTF-8"));
                while (named.find()) {
                    String file = named.group(1);
                    // A name also passes if models/<name>.json exists, so a JSON may name another
                    // model by its path under models.
                    assertTrue(json + " names " + file, Files.exists(assets.resolve(folder + file + suffix)) || Files.exists(assets.resolve("models/" + file + ".json")));
                }
            }
        }
    }
}
