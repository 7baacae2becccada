/*
 * Forge mod entry point that ties startup together: pre-initialization lets the side's proxy
 * register content, initialization runs Expand's integrations, and server start keeps the running
 * server in a static field for later lookups.
 */
package ellevio.suikehappyghast;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import ellevio.suikehappyghast.expand.Expand;
import ellevio.suikehappyghast.proxy.CommonProxy;

/**
 * The modid is the same suikehappyghast domain the mod's ResourceLocations use for sounds,
 * textures and advancements.
 */
@Mod(modid = "suikehappyghast", name = "Suike Happy Ghast", version = "1.0")
public class ElleVio {

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
     * calls through it need no side checks.
     */
    @SidedProxy(clientSide = "ellevio.suikehappyghast.proxy.ClientProxy", serverSide = "ellevio.suikehappyghast.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * The running server, set when it starts; HappyGhastEntity finds its tied boat through it.
     */
    public static MinecraftServer server;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.register();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Expand.expand();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Set only once the server is starting, so anything that reads it earlier gets null.
        server = event.getServer();
    }
}
