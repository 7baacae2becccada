/*
 * Adds lines to Waila's body tooltip for the dried ghast block. A hydrated block gets a label plus
 * the time left in seconds, and a dry block gets a single label. The provider is tied to the block
 * class, and each call reads the tile entity Waila supplies.
 */
package ellevio.suikehappyghast.expand.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import ellevio.suikehappyghast.block.ModBlockDriedGhast;
import ellevio.suikehappyghast.tileentity.DriedGhastTileEntity;

/**
 * Waila tooltip of the dried ghast; Expand names register when Waila is loaded.
 */
public class DriedGhastWailaProvider implements IWailaDataProvider {

    public static void register(IWailaRegistrar registrar) {
        // Registered against the block class, so every dried ghast block shares this one provider
        // instance.
        registrar.registerBodyProvider(new DriedGhastWailaProvider(), ModBlockDriedGhast.class);
    }

    /**
     * Shows whether the block is hydrated and, when it is, the seconds left in its stage.
     */
    @Override
    public List<String> getWailaBody(ItemStack itemStack, List<String> tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        TileEntity tileEntity = accessor.getTileEntity();
        // A missing tile entity or one of another type leaves the tooltip as it came in.
        if (tileEntity instanceof DriedGhastTileEntity) {
            DriedGhastTileEntity driedGhast = (DriedGhastTileEntity) tileEntity;
            if (driedGhast.isHydrated()) {
                tooltip.add(I18n.func_135052_a("waila.suikehappyghast.hydrated"));
                // Ticks become whole seconds through integer division by 20, so 4960 ticks shows
                // 248 and 19 ticks shows 0.
                tooltip.add(I18n.func_135052_a("waila.suikehappyghast.time_left", driedGhast.getHydrationTime() / 20));
            } else {
                tooltip.add(I18n.func_135052_a("waila.suikehappyghast.dry"));
            }
        }
        // The same list comes back with the new lines appended.
        return tooltip;
    }
}
