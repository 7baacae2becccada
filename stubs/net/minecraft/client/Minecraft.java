// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client;


import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ScheduledTasks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The client: its player and world, joined to a server in this process. */
public class Minecraft {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    /** The connection to the joined server. */
    public NetworkManager connection;
    private IntegratedServer integratedServer;
    private RenderManager renderManager;
    private final ScheduledTasks scheduledTasks = new ScheduledTasks();

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public IntegratedServer func_71401_C() { return integratedServer; }

    public RenderManager func_175598_ae() {
        if (renderManager == null) renderManager = new RenderManager(field_71446_o);
        return renderManager;
    }

    /** Starts a server of the client's own and joins it. */
    public IntegratedServer launchIntegratedServer() {
        IntegratedServer server = new IntegratedServer();
        connect(server);
        return server;
    }

    /**
     * Joins the server (the client's own when it is an IntegratedServer): the player enters the
     * server's world, and the client gets its own world and player.
     */
    public EntityPlayerMP connect(MinecraftServer server) {
        integratedServer = server instanceof IntegratedServer ? (IntegratedServer) server : null;
        connection = new NetworkManager();
        EntityPlayerMP serverPlayer = new EntityPlayerMP(server, server.func_71218_a(0));
        server.func_184103_al().func_72355_a(connection, serverPlayer);
        field_71441_e = new WorldClient();
        field_71439_g = new EntityPlayerSP(field_71441_e);
        field_71439_g.func_184221_a(serverPlayer.func_110124_au());
        field_71441_e.func_72838_d(field_71439_g);
        return serverPlayer;
    }

    /** A key goes down or up: its bindings change and the key input event goes out. */
    public void pressKey(int keyCode, boolean pressed) {
        KeyBinding.func_74510_a(keyCode, pressed);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        return scheduledTasks.add(task);
    }

    /** One client tick: the tick events round the scheduled tasks and the world. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        scheduledTasks.run();
        if (field_71441_e != null) field_71441_e.func_72939_s();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
