/*
 * Drives the happy ghast through an integrated server to check lead hand-over, shearing, boat
 * tying and minecart riding. Each test gets fresh state from boot, which loads the client side,
 * launches the server, takes its first player and spawns one ghast at height 3. The helpers then
 * spawn entities into that world, put a two-item stack in the player's main hand before each
 * click, and step the server one tick at a time. The assertions read back leash holders, fall
 * distances, the boat's position and the ghast's yaw after those ticks.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

/** Leads, boats and minecarts. */
public class LeadsAndBoatsTest {
    private MinecraftServer server;
    private WorldServer world;
    private EntityPlayerMP player;
    private HappyGhastEntity ghast;

    @Before
    public void boot() {
        Loader.load(Side.CLIENT);
        server = Minecraft.func_71410_x().launchIntegratedServer();
        world = server.func_71218_a(0);
        player = server.func_184103_al().func_181057_v().get(0);
        ghast = spawn(new HappyGhastEntity(world), 0, 3, 0);
    }

    /**
     * Positions the entity before adding it to the world and returns it as its own type, so
     * callers keep the concrete class without a cast.
     */
    private <T extends Entity> T spawn(T e, double x, double y, double z) {
        e.func_70107_b(x, y, z);
        world.func_72838_d(e);
        return e;
    }

    private EnumActionResult click(Entity target, Item item) {
        // A stack of two lets a test see whether a click used up one item, as the boat test checks
        // for a count of 1 afterwards.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 2, 0));
        return player.func_190775_a(target, EnumHand.MAIN_HAND);
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) server.func_71217_p();
    }

    /**
     * Spawns an anonymous living mob on the ground at the given x and clicks it with a lead, so
     * every mob made here starts out led by the player.
     */
    private EntityLiving led(double x) {
        EntityLiving mob = spawn(new EntityLiving(world) {}, x, 0, 0);
        mob.func_189654_d(true);
        click(mob, Items.field_151058_ca);
        return mob;
    }

    @Test
    public void sneakingHandsLeadsToAdultAndShearsFreeThem() {
        // The two distances, 2 and 9 blocks from the ghast, let the test expect the hand-over to
        // take the near mob while the far one stays with the player.
        EntityLiving near = led(2), far = led(9);
        player.func_70095_a(true);

        // A baby and a riding player refuse the hand-over.
        assertEquals(EnumActionResult.PASS, click(HappyGhastEntity.getChild(world, new BlockPos(0, 3, 0)), Items.field_190931_a));
        // While the player rides a boat the click must pass and near must still be held by the
        // player; the dismount that follows lets the next click succeed.
        player.func_184220_m(spawn(new EntityBoat(world), 0, 0, 0));
        assertEquals(EnumActionResult.PASS, click(ghast, Items.field_190931_a));
        assertSame(player, near.func_110166_bE());
        player.func_184210_p();

        click(ghast, Items.field_190931_a);
        assertSame(ghast, near.func_110166_bE());
        assertSame(player, far.func_110166_bE());

        // Both mobs start with a fall distance of 5; after 10 ticks only the mob led by the ghast
        // is expected back at 0, while the player's mob keeps 5.
        near.field_70143_R = far.field_70143_R = 5.0F;
        tick(10);
        assertEquals(0.0F, near.field_70143_R, 0.0F);
        assertEquals(5.0F, far.field_70143_R, 0.0F);

        player.func_70095_a(false);
        // With sneaking off, shears on the ghast free only the mob it leads, play the snip sound
        // and leave exactly one item entity within 10 blocks of the ghast.
        click(ghast, Items.field_151097_aZ);
        assertFalse(near.func_110167_bD());
        assertTrue(far.func_110167_bD());
        assertTrue(world.playedSounds.contains("item.shears.snip"));
        assertEquals(1, world.func_72872_a(EntityItem.class, ghast.func_174813_aQ().func_186662_g(10)).size());
    }

    @Test
    public void boatIsTiedPulledAndLetGo() {
        // The client's copy of the ghast ties no boat; only the server does.
        Minecraft mc = Minecraft.func_71410_x();
        // A ghast added to the client world and clicked with a lead by the client player sitting
        // in a boat must still report no connected boat.
        HappyGhastEntity seen = new HappyGhastEntity(mc.field_71441_e);
        mc.field_71441_e.func_72838_d(seen);
        mc.field_71439_g.func_184220_m(new EntityBoat(mc.field_71441_e));
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151058_ca));
        mc.field_71439_g.func_190775_a(seen, EnumHand.MAIN_HAND);
        assertFalse(seen.hasConnectedBoat());

        EntityBoat boat = spawn(new EntityBoat(world), 3, 0, 0);
        // Yaw 40 gives the ghast a heading the boat can be seen copying once tied.
        ghast.field_70177_z = 40.0F;
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151126_ay)); // holds the ghast still

        // In a boat a lead ties the boat instead of leashing the ghast.
        player.func_184220_m(boat);
        click(ghast, Items.field_151058_ca);
        // The click must leave the ghast unleashed and the player no longer riding, and one of the
        // two leads must be spent.
        assertFalse(ghast.func_110167_bD() || player.func_184218_aH());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        // After 60 ticks the boat must share the ghast's yaw exactly and its x within 0.5, hang
        // about 5 blocks under it, and have func_189652_ae set.
        tick(60);
        assertEquals(ghast.field_70177_z, boat.field_70177_z, 0.0F);
        assertTrue(boat.func_189652_ae());
        assertEquals(ghast.field_70165_t, boat.field_70165_t, 0.5);
        assertEquals(ghast.field_70163_u - 5.0, boat.field_70163_u, 0.5);

        // One shears click lets go of both the boat and a led mob.
        EntityLiving mob = led(1);
        player.func_70095_a(true);
        click(ghast, Items.field_190931_a);
        player.func_70095_a(false);
        click(ghast, Items.field_151097_aZ);
        assertFalse(boat.func_189652_ae() || ghast.hasConnectedBoat() || mob.func_110167_bD());

        // Tied again: now a player in a boat may leash the ghast.
        for (int i = 0; i < 2; i++) {
            player.func_184220_m(boat);
            click(ghast, Items.field_151058_ca);
        }
        assertSame(player, ghast.func_110166_bE());
        tick(1);
        assertTrue(boat.func_189652_ae());
        // Over ~11 blocks away the boat is let go.
        ghast.func_70107_b(boat.field_70165_t + 13.0, boat.field_70163_u, boat.field_70161_v);
        tick(1);
        assertFalse(boat.func_189652_ae() || ghast.hasConnectedBoat());
    }

    @Test
    public void ridingMinecartTurnsToCardinalDirection() {
        // Yaw 100 is kept when the ghast rides a boat, but a minecart turns it to 90, the nearest
        // multiple of 90.
        ghast.field_70177_z = 100.0F;
        ghast.func_184220_m(spawn(new EntityBoat(world), 0, 0, 0));
        assertEquals(100.0F, ghast.field_70177_z, 0.0F);
        ghast.func_184220_m(spawn(new EntityMinecart(world) {}, 0, 0, 0));
        assertEquals(90.0F, ghast.field_70177_z, 0.0F);
    }
}
