/*
 * Holds the mod's items and registers them with Forge. Each item constructor appends the item to
 * ITEMS, so initializing the static fields fills the list before any event handler runs. The two
 * lowest-priority handlers then register every listed item and pass each one to the proxy for its
 * renderer.
 */
package ellevio.suikehappyghast.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ellevio.suikehappyghast.ElleVio;
import ellevio.suikehappyghast.entity.ModEntity;

@Mod.EventBusSubscriber
public class ItemBase {
    /**
     * This must stay above the item fields. Static initializers run in text order and each item
     * constructor appends to this list, so declaring it below them would make those appends hit a
     * null list.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * Sixteen harnesses, one per dye color. Each one also records itself in ModItemHarness's
     * lookup under this same name string.
     */
    public static final ModItemHarness WHITE_HARNESS = new ModItemHarness("white_harness");
    public static final ModItemHarness ORANGE_HARNESS = new ModItemHarness("orange_harness");
    public static final ModItemHarness MAGENTA_HARNESS = new ModItemHarness("magenta_harness");
    public static final ModItemHarness LIGHT_BLUE_HARNESS = new ModItemHarness("light_blue_harness");
    public static final ModItemHarness YELLOW_HARNESS = new ModItemHarness("yellow_harness");
    public static final ModItemHarness LIME_HARNESS = new ModItemHarness("lime_harness");
    public static final ModItemHarness PINK_HARNESS = new ModItemHarness("pink_harness");
    public static final ModItemHarness GRAY_HARNESS = new ModItemHarness("gray_harness");
    public static final ModItemHarness LIGHT_GRAY_HARNESS = new ModItemHarness("light_gray_harness");
    public static final ModItemHarness CYAN_HARNESS = new ModItemHarness("cyan_harness");
    public static final ModItemHarness PURPLE_HARNESS = new ModItemHarness("purple_harness");
    public static final ModItemHarness BLUE_HARNESS = new ModItemHarness("blue_harness");
    public static final ModItemHarness BROWN_HARNESS = new ModItemHarness("brown_harness");
    public static final ModItemHarness GREEN_HARNESS = new ModItemHarness("green_harness");
    public static final ModItemHarness RED_HARNESS = new ModItemHarness("red_harness");
    public static final ModItemHarness BLACK_HARNESS = new ModItemHarness("black_harness");

    /**
     * ModEntity.entityHappyGhast is read during class initialization. The egg stores that class
     * and builds an instance from it on each use.
     */
    public static final ModItemEntityEgg HAPPY_GHAST_EGG = new ModItemEntityEgg("happy_ghast_spawn_egg", ModEntity.entityHappyGhast);

    /**
     * LOWEST priority lets other handlers for the same event run first. Items are registered in
     * the order they were added to ITEMS.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRegisterItems(RegistryEvent.Register<Item> event) {
        for (Item item : ITEMS)
        {
            event.getRegistry().register(item);
        }
    }

    /**
     * Whatever registerItemRenderer does depends on which proxy is active; this loop only hands
     * each item over.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onModelRegister(ModelRegistryEvent event)
    {
        for (Item item : ITEMS) {
            ElleVio.proxy.registerItemRenderer(item);
        }
    }

}
