/*
 * Side-shared setup: register() registers the server packet handlers and then the dried ghast tile
 * entity, while registerItemRenderer does nothing here.
 */
package ellevio.suikehappyghast.proxy;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ellevio.suikehappyghast.packet.PacketHandler;
import ellevio.suikehappyghast.tileentity.DriedGhastTileEntity;

public class CommonProxy {

    public void registerItemRenderer(Item item){
    }

    public void register(){
        PacketHandler.registerServerPackets();
        registerTileEntity(DriedGhastTileEntity.class ,"dried_ghast");
    }

    /**
     * Registers the class under the mod namespace, so "dried_ghast" becomes
     * suikehappyghast:dried_ghast.
     */
    public void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String name) {
        GameRegistry.registerTileEntity(tileEntityClass, new ResourceLocation("suikehappyghast", name));
    }
}
