/*
 * Holds the single dried ghast block instance and registers it through Forge's registry events:
 * the block goes straight into the block registry, while its ItemBlock is only queued in
 * ItemBase.ITEMS for a later handler to register.
 */
package ellevio.suikehappyghast.block;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ellevio.suikehappyghast.item.ItemBase;

@Mod.EventBusSubscriber
public class BlockBase {

    /**
     * One instance, created at class load, is shared by the registry, the ItemBlock and the tests.
     */
    public static final ModBlockDriedGhast DRIED_GHAST = new ModBlockDriedGhast("dried_ghast");

    @SubscribeEvent
    public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(DRIED_GHAST);
    }

    /**
     * Runs before ItemBase's LOWEST handler, which then registers the block's item and its model
     * with the others.
     */
    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> event) {
        // The ItemBlock reuses the block's registry name, so the item and the block share one id.
        ItemBase.ITEMS.add(new ItemBlock(DRIED_GHAST).setRegistryName(DRIED_GHAST.getRegistryName()));
    }
}
