// Stand-in for the Waila API (stubs/, not shipped with the mod).
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

/** What the player looks at. */
public interface IWailaDataAccessor {
    TileEntity getTileEntity();
}
