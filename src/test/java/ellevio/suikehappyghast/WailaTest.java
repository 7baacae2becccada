/*
 * Places a dried ghast block on the integrated server and asks the Waila stub for its tooltip
 * body, passing the tile entity through a lambda accessor. A fresh block must read Dry. After the
 * first player uses the held item on its top face, the body must read Hydrated with 250 seconds to
 * the next stage.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import mcp.mobius.waila.Waila;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.block.BlockBase;
import ellevio.suikehappyghast.tileentity.DriedGhastTileEntity;

/** With Waila loaded, the dried ghast's tooltip body shows its hydration. */
public class WailaTest {
    @Test
    public void tooltipShowsHydration() {
        Loader.load(Side.CLIENT);
        MinecraftServer server = Minecraft.func_71410_x().launchIntegratedServer();
        World world = server.func_71218_a(0);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, BlockBase.DRIED_GHAST.func_176223_P());
        DriedGhastTileEntity tile = (DriedGhastTileEntity) world.func_175625_s(pos);
        assertEquals(Arrays.asList("Dry"), Waila.instance.getBody(BlockBase.DRIED_GHAST, () -> tile));

        EntityPlayerMP player = server.func_184103_al().func_181057_v().get(0);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151068_bn));
        // The use goes through the player's interaction manager on the block's top face with hit
        // point 0.5, 1, 0.5, as the hand's item would be used on that block.
        player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1, 0.5F);
        assertEquals(Arrays.asList("Hydrated", "Next stage in 250s"), Waila.instance.getBody(BlockBase.DRIED_GHAST, () -> tile));
    }
}
