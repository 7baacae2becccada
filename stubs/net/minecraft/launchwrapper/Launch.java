// Stand-in for LaunchWrapper (stubs/, not shipped with the mod).
package net.minecraft.launchwrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Starts the stand-in game: loads the mods on the client side, opens an integrated server and
 * prints what each registry then holds.
 */
public class Launch {
    public static final LaunchClassLoader classLoader = new LaunchClassLoader();

    /**
     * The arguments are ignored here and the mods are loaded directly, while LaunchWrapper's main
     * parses them, runs the tweakers and starts the game's main class through its class loader.
     */
    public static void main(String[] args) {
        Loader loader = Loader.load(Side.CLIENT);
        Minecraft.func_71410_x().launchIntegratedServer();
        for (ModContainer mod : loader.getActiveModList()) System.out.println("mod: " + mod.getModId());
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("sound events", ForgeRegistries.SOUND_EVENTS);
        print("entities", ForgeRegistries.ENTITIES);
        print("recipes", ForgeRegistries.RECIPES);
        System.out.println("tile entities: " + TileEntity.REGISTRY.keySet());
        System.out.println("item models: " + ModelLoader.MODELS.values());
        System.out.println("entity renderers: " + RenderingRegistry.FACTORIES.keySet());
        for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.field_74324_K) System.out.println("key binding: " + key.func_151464_g());
        System.out.println("client commands: " + ClientCommandHandler.instance.func_71555_a().keySet());
        System.out.println("network channels: " + NetworkRegistry.INSTANCE.channels);
        for (IClassTransformer transformer : classLoader.getTransformers()) System.out.println("class transformer: " + transformer.getClass().getName());
    }

    private static void print(String name, IForgeRegistry<?> registry) {
        System.out.println(name + " (" + registry.getValuesCollection().size() + "):");
        for (IForgeRegistryEntry<?> entry : registry.getValuesCollection()) System.out.println("  " + entry.getRegistryName());
    }
}
