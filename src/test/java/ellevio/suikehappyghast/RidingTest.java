/*
 * Checks that a harnessed ghast can be ridden and steered on both the integrated server and a
 * separate server the client connects to, and that a player standing on top, or one who logged out
 * there, is waited for. steer mounts the server's driver, mirrors the ghast into the client world
 * by copying its saved tag, mounts the client player on that copy and holds the forward key. tick
 * advances the shared client and then the server once per step, so client keys and server movement
 * are checked together.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.event.KeyDownEvent;
import ellevio.suikehappyghast.item.ItemBase;
import ellevio.suikehappyghast.packet.PacketHandler;
import ellevio.suikehappyghast.packet.packets.HappyGhastMovePacket;

/** Riding and steering, and players standing on the ghast. */
public class RidingTest {
    private static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void boot() {
        Loader.load(Side.CLIENT);
    }

    /**
     * Every ghast spawns at y 100 and gets a cyan harness from the given player before anyone
     * rides it.
     */
    private static HappyGhastEntity harnessed(MinecraftServer server, EntityPlayerMP player, double x) {
        HappyGhastEntity ghast = new HappyGhastEntity(server.func_71218_a(0));
        ghast.func_70107_b(x, 100, 0);
        server.func_71218_a(0).func_72838_d(ghast);
        click(player, ghast, ItemBase.CYAN_HARNESS);
        return ghast;
    }

    /**
     * Counts only SUCCESS, so a PASS from a full or refusing ghast reads as false.
     */
    private static boolean click(EntityPlayerMP player, HappyGhastEntity ghast, Item held) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
        return player.func_190775_a(ghast, EnumHand.MAIN_HAND) == EnumActionResult.SUCCESS;
    }

    /**
     * Creates a new player in the server's first world and logs it in, giving the tests extra
     * riders.
     */
    private static EntityPlayerMP join(MinecraftServer server) {
        EntityPlayerMP player = new EntityPlayerMP(server, server.func_71218_a(0));
        server.func_184103_al().func_72355_a(new NetworkManager(), player);
        return player;
    }

    private static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            mc.func_71407_l();
            server.func_71217_p();
        }
    }

    /** The client's player mounts, as the server tells its client, and holds the forward key. */
    private static double steer(MinecraftServer server, EntityPlayerMP driver) {
        HappyGhastEntity ghast = harnessed(server, driver, 0);
        assertTrue(click(driver, ghast, Items.field_190931_a));
        tick(server, 1);
        // The first rider is the driver, and after one tick the client's key handler must hold its
        // UUID.
        assertEquals(driver.func_110124_au(), KeyDownEvent.driverUUID);
        HappyGhastEntity seen = new HappyGhastEntity(mc.field_71441_e);
        seen.func_70020_e(ghast.func_189511_e(new NBTTagCompound()));
        mc.field_71441_e.func_72838_d(seen);
        mc.field_71439_g.func_184220_m(seen);
        double z = ghast.field_70161_v;
        // Forward stays held until the caller releases it; over 11 ticks the ghast must keep x at
        // 0 while moving along z, which the caller expects to be about 2.2.
        mc.pressKey(mc.field_71474_y.field_74351_w.func_151463_i(), true);
        tick(server, 11);
        assertEquals(0.0, ghast.field_70165_t, 0.01);
        return ghast.field_70161_v - z;
    }

    @Test
    public void theDriversKeysFlyTheGhastOnBothKindsOfServer() throws InterruptedException {
        MinecraftServer integrated = mc.launchIntegratedServer();
        assertEquals(2.2, steer(integrated, integrated.func_184103_al().func_181057_v().get(0)), 0.3);
        mc.pressKey(mc.field_71474_y.field_74351_w.func_151463_i(), false);
        MinecraftServer remote = new MinecraftServer();
        EntityPlayerMP driver = mc.connect(remote);
        assertEquals(2.2, steer(remote, driver), 0.3);
        HappyGhastEntity ghast = (HappyGhastEntity) driver.func_184187_bx();
        EntityPlayerMP second = join(remote);
        assertTrue(click(second, ghast, Items.field_190931_a));
        // With a screen open on the client, the ghast must hold its z within 0.05 over 5 ticks,
        // and the second rider must sit 1.7 blocks along x from it.
        mc.field_71462_r = new GuiScreen();
        tick(remote, 1);
        assertEquals(1.7, second.field_70165_t - ghast.field_70165_t, 0.01);
        double z = ghast.field_70161_v;
        tick(remote, 5);
        assertEquals(z, ghast.field_70161_v, 0.05);
        // A move packet sent straight to the server still moves the ghast over half a block in 5
        // ticks.
        PacketHandler.INSTANCE.sendToServer(new HappyGhastMovePacket(true, false, false, false, false, false));
        tick(remote, 5);
        assertTrue(ghast.field_70161_v > z + 0.5);
        // After 5.1 seconds of real time and one tick, further ticks leave z unchanged, so the
        // packet's effect must have ended within that pause.
        Thread.sleep(5100);
        tick(remote, 1);
        z = ghast.field_70161_v;
        tick(remote, 5);
        assertEquals(z, ghast.field_70161_v, 0.05);
        // Once both riders are off, getPos must equal getOrigin.
        driver.func_184210_p();
        second.func_184210_p();
        assertEquals(ghast.getPos(), ghast.getOrigin());
        // Mounted in the other order, the packet sent for the client's player must no longer move
        // the ghast.
        assertTrue(click(second, ghast, Items.field_190931_a));
        assertTrue(click(driver, ghast, Items.field_190931_a));
        PacketHandler.INSTANCE.sendToServer(new HappyGhastMovePacket(true, false, false, false, false, false));
        tick(remote, 5);
        assertEquals(z, ghast.field_70161_v, 0.05);
        // Two more players fit, making four riders, and a fifth player's click must fail.
        for (int i = 0; i < 2; i++) assertTrue(click(join(remote), ghast, Items.field_190931_a));
        assertFalse(click(join(remote), ghast, Items.field_190931_a));
        assertEquals(4, ghast.func_184188_bt().size());
        // Even after the ghast is moved 40 along z, dismounting every rider leaves getPos equal to
        // getOrigin.
        ghast.func_70107_b(0, 100, 40);
        for (Object rider : ghast.func_184188_bt().toArray()) ((EntityPlayerMP) rider).func_184210_p();
        assertEquals(ghast.getPos(), ghast.getOrigin());
        // Both goggle sounds must have played on the remote server's world at some point in the
        // test.
        assertTrue(remote.func_71218_a(0).playedSounds.containsAll(java.util.Arrays.asList("entity.happy_ghast.harness_goggles_down", "entity.happy_ghast.harness_goggles_up")));
    }

    @Test
    public void aStandingPlayerStopsTheGhastAndALoggedOutOneIsWaitedFor() {
        MinecraftServer server = new MinecraftServer();
        World world = server.func_71218_a(0);
        EntityPlayerMP player = join(server);
        HappyGhastEntity ghast = harnessed(server, player, 100);
        // With a player placed on top, yaw 80 becomes 90 within 10 ticks and the player ends at y
        // 104.1.
        ghast.field_70177_z = 80;
        player.func_70107_b(100, 103.5, 0);
        tick(server, 10);
        assertEquals(104.1, player.field_70163_u, 0.001);
        assertEquals(90, ghast.field_70177_z, 0.001);
        double x = ghast.field_70165_t;
        // With the player still standing on it, 100 more ticks leave the ghast's x unchanged.
        tick(server, 100);
        assertEquals(x, ghast.field_70165_t, 0.001);

        HappyGhastEntity waiting = harnessed(server, player, 200);
        EntityPlayerMP leaving = join(server);
        leaving.func_70107_b(200, 104.1, 0);
        // leaving logs out while standing on waiting, and the saved tag must carry that player's
        // UUID under SupportedPlayer.
        server.func_184103_al().func_72367_e(leaving);
        NBTTagCompound saved = waiting.func_189511_e(new NBTTagCompound());
        assertEquals(leaving.func_110124_au(), saved.func_186857_a("SupportedPlayer"));
        // loaded is read from that tag, so it keeps waiting for the logged-out player while the
        // original is ridden and left.
        HappyGhastEntity loaded = new HappyGhastEntity(world);
        loaded.func_70020_e(saved);
        world.func_72838_d(loaded);
        assertTrue(click(player, waiting, Items.field_190931_a));
        player.func_184210_p();
        player.func_70107_b(400, 100, 0);
        // After 200 ticks loaded must still be at x 200, while waiting, ridden and left by the
        // other player, must have moved.
        tick(server, 200);
        assertEquals(200, loaded.field_70165_t, 0.001);
        assertFalse(Math.abs(waiting.field_70165_t - 200) < 0.001);
        // A new player given the logged-out UUID stands on loaded for 10 ticks and then moves
        // away, after which loaded must leave x 200.
        EntityPlayerMP back = join(server);
        back.func_184221_a(leaving.func_110124_au());
        back.func_70107_b(200, 104, 0);
        tick(server, 10);
        back.func_70107_b(300, 100, 0);
        tick(server, 200);
        assertFalse(Math.abs(loaded.field_70165_t - 200) < 0.001);
    }
}
