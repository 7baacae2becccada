/*
 * Runs the dried ghast block and the crafting recipes on an integrated server with a real server
 * player. Before each test a fresh dried ghast is placed 16 blocks further along x, so blocks and
 * tile entities left by earlier tests don't interfere, and world ticks are advanced by hand to
 * step through the hydration timings. The checks cover hydration by item and by rain, stage
 * changes, a dry block losing a stage, particles and ambient sound, saving and client sync, and
 * the crafting grids.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.achievement.ModAdvancements;
import ellevio.suikehappyghast.block.BlockBase;
import ellevio.suikehappyghast.block.ModBlockDriedGhast;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.item.ItemBase;
import ellevio.suikehappyghast.sound.ModSoundType;
import ellevio.suikehappyghast.tileentity.DriedGhastTileEntity;

/** Crafting and the dried ghast. */
public class DriedGhastTest {
    private static MinecraftServer server;
    private static EntityPlayerMP player;
    private World world;
    /**
     * Static and moved by place() before every test, so the positions run (16,64,0), (32,64,0) and
     * onwards.
     */
    private static BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        Loader.load(Side.CLIENT);
        server = Minecraft.func_71410_x().launchIntegratedServer();
        // The first player on the server's list does every click in this class.
        player = server.func_184103_al().func_181057_v().get(0);
    }

    @Before
    public void place() {
        // The world of dimension 0.
        world = server.func_71218_a(0);
        pos = pos.func_177982_a(16, 0, 0);
        // The default state gives a stage 0 block that is not hydrated, with its tile entity.
        world.func_175656_a(pos, BlockBase.DRIED_GHAST.func_176223_P());
    }

    private DriedGhastTileEntity tile() { return (DriedGhastTileEntity) world.func_175625_s(pos); }

    private int stage() { return world.func_180495_p(pos).func_177229_b(ModBlockDriedGhast.HATCH); }

    private EnumActionResult rightClick(Item held) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
        // The click lands on the top face of the block at pos, using the item now held in the main
        // hand.
        return player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private void tick(int ticks) {
        // One world update for each tick counted.
        for (int i = 0; i < ticks; i++) world.func_72939_s();
    }

    @Test
    public void waterBottleHydratesAndTheGhastHatches() {
        // A click with field_151068_bn is used and leaves field_151069_bo in the hand.
        assertEquals(EnumActionResult.SUCCESS, rightClick(Items.field_151068_bn));
        assertEquals(Items.field_151069_bo, player.func_184614_ca().func_77973_b());
        assertTrue(world.playedSounds.contains("block.dried_ghast.place_in_water"));
        // The sound registered as block.dried_ghast.break must be the same object as the break
        // sound of the block's sound type.
        assertTrue(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("suikehappyghast", "block.dried_ghast.break")) == ModSoundType.driedGhast.func_185845_c());
        // The dried_ghast advancement is complete for the clicking player right after hydration.
        assertTrue(player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(ModAdvancements.DRIED_GHAST)).func_192105_a());
        tick(5001);
        // Stage 1 is reached within 5001 ticks of hydrating.
        assertEquals(1, stage());
        tick(5000);
        // It is still stage 1 at 10001 ticks.
        assertEquals(1, stage());
        tick(1);
        // It becomes stage 2 one tick later, at 10002.
        assertEquals(2, stage());
        tick(10002);
        // After 10002 more ticks the block has become field_150350_a and a ghast is found within
        // one block of its spot.
        assertTrue(world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a);
        HappyGhastEntity ghast = world.func_72872_a(HappyGhastEntity.class, new net.minecraft.util.math.AxisAlignedBB(pos).func_186662_g(1)).get(0);
        // The hatched ghast is a baby.
        assertTrue(ghast.func_70631_g_());
    }

    @Test
    public void desertWrongItemOffHandAndCreativeKeepTheirItems() {
        // A click with field_151126_ay is passed on.
        assertEquals(EnumActionResult.PASS, rightClick(Items.field_151126_ay));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151068_bn));
        // Each hand is tried in turn: the main hand holds field_151040_l and the off hand holds
        // field_151068_bn, and neither hydrates the block or loses its item.
        for (EnumHand hand : EnumHand.values()) player.field_71134_c.func_187251_a(player, world, player.func_184586_b(hand), hand, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(Items.field_151040_l, player.func_184614_ca().func_77973_b());
        assertEquals(Items.field_151068_bn, player.func_184592_cb().func_77973_b());
        assertFalse(tile().isHydrated());
        // In biome field_76769_d the same item is refused and the block stays dry.
        world.setBiome(pos, Biomes.field_76769_d);
        assertEquals(EnumActionResult.PASS, rightClick(Items.field_151068_bn));
        assertFalse(tile().isHydrated());
        world.setBiome(pos, Biomes.field_76772_c);
        // With field_75098_d set, the click hydrates the block but the held item is not swapped.
        player.field_71075_bZ.field_75098_d = true;
        assertEquals(EnumActionResult.SUCCESS, rightClick(Items.field_151068_bn));
        // Cleared again at once because the player is static and shared by every test.
        player.field_71075_bZ.field_75098_d = false;
        assertTrue(tile().isHydrated());
        assertEquals(Items.field_151068_bn, player.func_184614_ca().func_77973_b());
    }

    @Test
    public void rainOnOpenSkyHydratesAfter60Ticks() {
        // Rain at full strength; the second block has field_150348_b five blocks above it.
        world.func_72894_k(1.0F);
        BlockPos roofed = pos.func_177982_a(0, 0, 2);
        world.func_175656_a(roofed, BlockBase.DRIED_GHAST.func_176223_P());
        world.func_175656_a(roofed.func_177982_a(0, 5, 0), Blocks.field_150348_b.func_176223_P());
        tick(59);
        // 59 ticks of rain are not enough to hydrate the block.
        assertFalse(tile().isHydrated());
        tick(1);
        // Rain is switched off at once because the world is shared with later tests; the 60th tick
        // has already hydrated the uncovered block.
        world.func_72894_k(0.0F);
        assertTrue(tile().isHydrated());
        // After the same 60 ticks the covered block is still dry.
        assertFalse(((DriedGhastTileEntity) world.func_175625_s(roofed)).isHydrated());
    }

    @Test
    public void aDryStageFalls() {
        // Puts a stage 2 state in place of the block; it is not hydrated.
        world.func_175656_a(pos, BlockBase.DRIED_GHAST.func_176223_P().func_177226_a(ModBlockDriedGhast.HATCH, 2));
        tick(5001);
        // Within 5001 dry ticks it falls back one stage, from 2 to 1.
        assertEquals(1, stage());
    }

    @Test
    public void aDryBlockPuffsOnTheClientAndSighsOnTheServer() {
        World client = Minecraft.func_71410_x().field_71441_e;
        client.func_175656_a(pos, BlockBase.DRIED_GHAST.func_176223_P());
        // The client world is updated on its own here, 1000 times.
        for (int i = 0; i < 1000; i++) client.func_72939_s();
        // SMOKE_NORMAL is the particle ModParticle uses for type 0.
        assertTrue(client.spawnedParticles.contains(EnumParticleTypes.SMOKE_NORMAL));
        // Sounds from earlier steps are cleared, so only the next 4000 ticks count.
        world.playedSounds.clear();
        tick(4000);
        assertTrue(world.playedSounds.contains("block.dried_ghast.ambient"));
    }

    @Test
    public void hydrationSurvivesSavingAndReachesTheClient() {
        rightClick(Items.field_151068_bn);
        // 40 ticks after hydrating, 4960 ticks remain, which puts the starting time at 5000.
        tick(40);
        NBTTagCompound saved = tile().func_189515_b(new NBTTagCompound());
        DriedGhastTileEntity loaded = new DriedGhastTileEntity();
        loaded.func_145839_a(saved);
        DriedGhastTileEntity client = new DriedGhastTileEntity();
        // The server tile's update packet is fed to a fresh tile, the way a client receives it.
        client.onDataPacket(null, tile().func_189518_D_());
        for (DriedGhastTileEntity copy : new DriedGhastTileEntity[] { loaded, client }) {
            assertTrue(copy.isHydrated());
            // The saved copy and the client copy must both match the server tile after the same 40
            // ticks.
            assertEquals(4960, copy.getHydrationTime());
        }
    }

    /**
     * Fills the 3x3 grid row by row from index 0. Null leaves a slot empty, Items and Blocks
     * become one-item stacks, and ItemStacks go in as given so their metadata is kept; a short
     * grid leaves the later slots empty.
     */
    private static ItemStack craft(Object... grid) {
        InventoryCrafting inv = new InventoryCrafting(3, 3);
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] instanceof Item) inv.func_70299_a(i, new ItemStack((Item) grid[i]));
            else if (grid[i] instanceof Block) inv.func_70299_a(i, new ItemStack((Block) grid[i]));
            else if (grid[i] != null) inv.func_70299_a(i, (ItemStack) grid[i]);
        }
        // The lookup is made with a null world; an empty stack means no recipe matched.
        return CraftingManager.func_82787_a(inv, null);
    }

    @Test
    public void craftingGrids() {
        Item tear = Items.field_151073_bk;
        Item leather = Items.field_151116_aA;
        Block glass = Blocks.field_150359_w;
        // Eight field_151073_bk around field_150425_aM in the centre give the dried ghast item.
        assertEquals(Item.func_150898_a(BlockBase.DRIED_GHAST), craft(tear, tear, tear, tear, Blocks.field_150425_aM, tear, tear, tear, tear).func_77973_b());
        // With field_150359_w in the centre instead, nothing is crafted.
        assertTrue(craft(tear, tear, tear, tear, glass, tear, tear, tear, tear).func_190926_b());
        ItemStack redWool = new ItemStack(Blocks.field_150325_L, 1, 14);
        // Three field_151116_aA in the middle row over field_150359_w, wool of meta 14 and
        // field_150359_w give RED_HARNESS.
        assertEquals(ItemBase.RED_HARNESS, craft(null, null, null, leather, leather, leather, glass, redWool, glass).func_77973_b());
        ItemStack redDye = new ItemStack(Items.field_151100_aR, 1, 1);
        // BLUE_HARNESS at top middle (index 1) and dye of meta 1 at middle right (index 5)
        // recolour it to RED_HARNESS.
        assertEquals(ItemBase.RED_HARNESS, craft(null, ItemBase.BLUE_HARNESS, null, null, null, redDye).func_77973_b());
        // With one extra dye, nothing is crafted.
        assertTrue(craft(ItemBase.BLUE_HARNESS, redDye, redDye).func_190926_b());
    }
}
