/*
 * Loads the mod on the client side, launches the integrated server, and then checks in one pass
 * what loading left behind: the client proxy, the counts of registered items, sounds, recipes and
 * item models, the dried ghast block as the first block, the entity and tile entity names, the
 * harness part's renderer, the descend key binding, the client command, the network channel, the
 * first class transformer and the Waila link.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.asm.EntityRendererASM;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.event.KeyDownEvent;
import ellevio.suikehappyghast.proxy.ClientProxy;

/** The host loads the mod on the client and keeps what it registers. */
public class LoadTest {
    @Test
    public void clientLoadRegistersEverything() {
        Loader.load(Side.CLIENT);
        Minecraft.func_71410_x().launchIntegratedServer();

        assertTrue(ElleVio.proxy instanceof ClientProxy);
        // These counts are exact, so adding or removing an item, sound, recipe or model means
        // updating the matching number here.
        assertEquals(18, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertEquals(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("suikehappyghast:dried_ghast")), ForgeRegistries.BLOCKS.getValuesCollection().iterator().next());
        assertEquals(17, ForgeRegistries.SOUND_EVENTS.getValuesCollection().size());
        assertEquals(33, ForgeRegistries.RECIPES.getValuesCollection().size());
        assertEquals(HappyGhastEntity.class, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("suikehappyghast:happy_ghast")).getEntityClass());
        assertTrue(TileEntity.REGISTRY.containsKey(new ResourceLocation("suikehappyghast:dried_ghast")));
        assertEquals(18, ModelLoader.MODELS.size());
        assertTrue(RenderingRegistry.FACTORIES.containsKey(HappyGhastEntity.HarnessPart.class));
        assertTrue(Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K).contains(KeyDownEvent.descendKey));
        assertTrue(ClientCommandHandler.instance.func_71555_a().containsKey("camera_distance"));
        // The channel must map each side to discriminators 0 and 1, compared as the map's printed
        // form.
        assertEquals("{CLIENT=[0, 1], SERVER=[0, 1]}", NetworkRegistry.INSTANCE.channels.get("suikehappyghast").toString());
        assertTrue(Launch.classLoader.getTransformers().get(0) instanceof EntityRendererASM);
        assertTrue(ElleVio.server != null && Loader.isModLoaded("waila"));
    }
}
