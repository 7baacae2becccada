/*
 * Exercises the happy ghast entity on an integrated server: spawning from the egg item, baby
 * growth, movement goals, harness handling, healing, riding, damage and saving. Each test works at
 * its own x (1000, 2000 and so on up to 7000) so its entities stay away from those of other tests.
 * The helpers spawn fresh server players and ghasts at given spots and tick the world by hand, and
 * results are read from entity fields, move helper targets, recorded sounds and dropped items.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.item.ItemBase;

/** The spawn egg, the baby, the flight tasks, the harness, and the ghast's life and save. */
public class HappyGhastTest {
    private static MinecraftServer server;
    private static WorldServer world;

    @BeforeClass
    public static void boot() {
        Loader.load(Side.CLIENT);
        server = Minecraft.func_71410_x().launchIntegratedServer();
        world = server.func_71218_a(0);
    }

    private static EntityPlayerMP player(double x, double y, double z, Item held) {
        // A new server player added straight to the world, holding one of the given item.
        EntityPlayerMP player = new EntityPlayerMP(server, world);
        player.func_70107_b(x, y, z);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
        world.func_72838_d(player);
        return player;
    }

    private static HappyGhastEntity ghast(double x, double y, double z) {
        HappyGhastEntity ghast = new HappyGhastEntity(world);
        ghast.func_70107_b(x, y, z);
        world.func_72838_d(ghast);
        return ghast;
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72939_s();
    }

    private static boolean click(EntityPlayerMP player, HappyGhastEntity ghast, Item held) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
        // True only when the interaction reports SUCCESS; tests that don't need the result ignore
        // it.
        return player.func_190775_a(ghast, EnumHand.MAIN_HAND) == EnumActionResult.SUCCESS;
    }

    @Test
    public void spawnEggSpawnsWhereThePlayerLooks() {
        world.func_175656_a(new BlockPos(1000, 66, 2), Blocks.field_150348_b.func_176223_P());
        // One stone block ahead of the player along +z near eye height and one under its feet give
        // the egg something to hit at each pitch.
        world.func_175656_a(new BlockPos(1000, 64, 0), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(1000.5, 65, 0.5, ItemBase.HAPPY_GHAST_EGG);
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND));
        // The egg stack of one is used up.
        assertTrue(player.func_184614_ca().func_190926_b());
        HappyGhastEntity sideHit = world.func_72872_a(HappyGhastEntity.class, new AxisAlignedBB(1000, 66, 1.9, 1001, 68, 2.1)).get(0);
        // With the default look the egg hits the side of the stone at z 2, and the ghast appears
        // against that face at y 67.12.
        assertEquals(67.12, sideHit.field_70163_u, 0.001);
        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set and the player looking straight down, the stack is kept and the
        // ghast appears on the lower stone at y 65.
        player.field_70125_A = 90;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemBase.HAPPY_GHAST_EGG));
        player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(65.0, world.func_72872_a(HappyGhastEntity.class, new AxisAlignedBB(1000, 64.9, 0, 1001, 65.1, 1)).get(0).field_70163_u, 0.001);
        player.field_70125_A = -90;
        // Looking straight up, the use is passed on.
        assertEquals(EnumActionResult.PASS, player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND));
    }

    @Test
    public void aBabyGrowsUpFedOrNot() {
        // getChild builds a baby at the given block, but it still has to be added to the world.
        HappyGhastEntity baby = HappyGhastEntity.getChild(world, new BlockPos(2000, 80, 0));
        world.func_72838_d(baby);
        // field_70130_N is 0.95 for the baby and 4.0 once it has grown.
        assertEquals(0.95F, baby.field_70130_N, 0.001F);
        EntityPlayerMP player = player(2000, 80, 3, Items.field_151126_ay);
        assertTrue(click(player, baby, Items.field_151126_ay));
        // A new baby starts at -24000, so feeding field_151126_ay moved it forward by 2400 to
        // -21600.
        assertEquals(-21600, baby.getGrowingAge());
        tick(21599);
        assertTrue(baby.func_70631_g_());
        tick(1);
        // It is still a baby after 21599 ticks and grows up on the next tick, which brings the age
        // to 0.
        assertFalse(baby.func_70631_g_());
        assertEquals(4.0F, baby.field_70130_N, 0.001F);
        HappyGhastEntity stopped = HappyGhastEntity.getChild(world, new BlockPos(2000, 80, 40));
        world.func_72838_d(stopped);
        click(player, stopped, Items.field_151059_bz);
        tick(100);
        // After a click with field_151059_bz and 100 ticks, the second baby's age reads -26000,
        // below the -24000 it started at.
        assertEquals(-26000, stopped.getGrowingAge());
    }

    @Test
    public void itWandersFollowsATemptingPlayerAndKeepsToItsHolder() {
        HappyGhastEntity wanderer = ghast(3000, 80, 0);
        tick(1);
        EntityMoveHelper wander = wanderer.func_70605_aq();
        assertEquals(EntityMoveHelper.Action.MOVE_TO, wander.field_188491_h);
        // After one tick an idle ghast has a MOVE_TO target within 24 blocks of its spot on both x
        // and z.
        assertTrue(Math.abs(wander.func_179917_d() - 3000) <= 24 && Math.abs(wander.func_179918_f()) <= 24);
        HappyGhastEntity follower = ghast(4000, 80, 0);
        EntityPlayerMP player = player(4000, 80, 12, Items.field_151126_ay);
        tick(120);
        // After 120 ticks, a ghast that started 12 blocks from a player holding field_151126_ay
        // has come within the asserted distance, with field_70177_z at 0 and no horizontal motion
        // left.
        assertTrue(follower.func_70068_e(player) <= 20);
        assertEquals(0.0F, follower.field_70177_z, 0.001F);
        assertEquals(0.0, follower.field_70159_w + follower.field_70179_y, 0.0001);
        // Within 15 blocks it heads for the player's spot while a snowball is held, and not once the hand is empty.
        player.func_70107_b(4000, 80, 22);
        tick(1);
        // The target is the player's spot raised by one block, so y 81 for a player at 80.
        assertTrue(headsFor(follower, 4000, 81, 22));
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        tick(1);
        assertFalse(headsFor(follower, 4000, 81, 22));
        click(player, follower, Items.field_151058_ca);
        // A click with field_151058_ca leaves the ghast leashed.
        assertTrue(follower.func_110167_bD());
        tick(3);
        EntityMoveHelper leashed = follower.func_70605_aq();
        // Three ticks later the leashed ghast aims within 8 blocks of its holder on x and z and at
        // least two blocks above the holder's y of 80.
        assertTrue(Math.abs(leashed.func_179917_d() - 4000) <= 8 && Math.abs(leashed.func_179918_f() - 22) <= 8 && leashed.func_179919_e() >= 82);
    }

    private static boolean headsFor(HappyGhastEntity ghast, double x, double y, double z) {
        EntityMoveHelper move = ghast.func_70605_aq();
        // All three coordinates must match exactly, and the helper must report that it is
        // updating.
        return move.func_75640_a() && move.func_179917_d() == x && move.func_179919_e() == y && move.func_179918_f() == z;
    }

    @Test
    public void harnessGoesOnSwapsAndComesOff() {
        HappyGhastEntity ghast = ghast(5000, 80, 0);
        EntityPlayerMP player = player(5000, 80, 5, ItemBase.RED_HARNESS);
        HappyGhastEntity baby = HappyGhastEntity.getChild(world, new BlockPos(5000, 80, 20));
        assertTrue(click(player, baby, ItemBase.RED_HARNESS));
        // A baby accepts the click but takes no harness, and the single harness stays in hand.
        assertFalse(baby.hasHarness());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(click(player, ghast, ItemBase.RED_HARNESS));
        assertEquals("red_harness", ghast.getHarness());
        // On an adult the harness goes on, the stack is used up and the equip sound plays.
        assertTrue(player.func_184614_ca().func_190926_b());
        assertTrue(world.playedSounds.contains("entity.happy_ghast.equip"));
        click(player, ghast, ItemBase.BLUE_HARNESS);
        assertEquals("blue_harness", ghast.getHarness());
        // A second harness replaces the first, and the first one comes back to the hand.
        assertEquals(ItemBase.RED_HARNESS, player.func_184614_ca().func_77973_b());
        EntityPlayerMP rider = player(5000, 80, -5, Items.field_190931_a);
        // A second player's click holding field_190931_a succeeds.
        assertTrue(click(rider, ghast, Items.field_190931_a));
        click(player, ghast, Items.field_151097_aZ);
        // With players still on the ghast, field_151097_aZ leaves the harness in place.
        assertTrue(ghast.hasHarness());
        rider.func_184210_p();
        player.func_184210_p();
        // Once both players are dismounted, field_151097_aZ takes the harness off.
        assertTrue(click(player, ghast, Items.field_151097_aZ));
        assertFalse(ghast.hasHarness());
        EntityItem dropped = world.func_72872_a(EntityItem.class, new AxisAlignedBB(4999, 80, -1, 5001, 90, 1)).get(0);
        // The removed BLUE_HARNESS lies as an item just around the ghast's spot.
        assertEquals(ItemBase.BLUE_HARNESS, dropped.func_92059_d().func_77973_b());
    }

    @Test
    public void itHealsRefusesItsRidersAndDropsItsHarnessOnDeath() {
        HappyGhastEntity low = ghast(6000, 100, 0);
        HappyGhastEntity high = ghast(6040, 140, 0);
        low.func_70606_j(10);
        high.func_70606_j(10);
        tick(600);
        assertEquals(11, low.func_110143_aJ(), 0.001);
        // Both start at 10 health; over 600 ticks the ghast at y 100 regains only 1 point, while
        // the one at y 140 reaches 20.
        assertEquals(20, high.func_110143_aJ(), 0.001);
        EntityPlayerMP rider = player(6000, 100, 5, ItemBase.PINK_HARNESS);
        click(rider, low, ItemBase.PINK_HARNESS);
        click(rider, low, Items.field_190931_a);
        // Once the rider has put PINK_HARNESS on and climbed aboard with an empty-handed click,
        // damage from that same rider is refused.
        assertFalse(low.func_70097_a(new EntityDamageSource("player", rider), 5));
        low.func_70106_y();
        // Calling func_70106_y directly does not leave the ghast dead.
        assertFalse(low.field_70128_L);
        assertTrue(low.func_70097_a(new EntityDamageSource("player", player(6000, 100, -5, Items.field_190931_a)), 20));
        // 20 damage from another player is accepted and kills it.
        assertTrue(low.field_70128_L);
        assertFalse(low.hasHarness());
        assertTrue(world.playedSounds.contains("entity.happy_ghast.death"));
        // On death the harness leaves the ghast as a dropped item inside its box, and the death
        // sound plays.
        assertNotNull(world.func_72872_a(EntityItem.class, low.func_174813_aQ()).get(0));
    }

    @Test
    public void ageHarnessHomeWaitingPlayerAndBoatSurviveSaving() {
        HappyGhastEntity ghast = HappyGhastEntity.getChild(world, new BlockPos(7000, 80, 0));
        // Moved away from the block it was born at, so its saved home and its position differ.
        ghast.func_70107_b(7010, 90, 0);
        NBTTagCompound saved = ghast.func_189511_e(new NBTTagCompound());
        UUID waiting = UUID.randomUUID();
        UUID boat = UUID.randomUUID();
        saved.func_74778_a("Harness", "lime_harness");
        saved.func_186854_a("SupportedPlayer", waiting);
        // The waiting player is stored as a UUID pair and the boat as a UUID string.
        saved.func_74778_a("ConnectedBoat", boat.toString());
        HappyGhastEntity loaded = new HappyGhastEntity(world);
        loaded.func_70020_e(saved);
        // Saving the loaded ghast again shows which fields survive a full round trip.
        NBTTagCompound again = loaded.func_189511_e(new NBTTagCompound());
        assertTrue(loaded.func_70631_g_());
        // A new baby's age is -24000, unchanged by the move.
        assertEquals(-24000, again.func_74762_e("Age"));
        assertEquals("lime_harness", loaded.getHarness());
        // getOrigin returns the birth block, not the position it was moved to.
        assertEquals(new BlockPos(7000, 80, 0), loaded.getOrigin());
        assertEquals(waiting, again.func_186857_a("SupportedPlayer"));
        assertEquals(boat.toString(), again.func_74779_i("ConnectedBoat"));
    }
}
