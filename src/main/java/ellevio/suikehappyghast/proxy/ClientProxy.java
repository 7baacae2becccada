/*
 * Adds client-only steps to the common proxy's registration, and binds each item's metadata-0
 * model to the inventory variant of its registry name.
 */
package ellevio.suikehappyghast.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import ellevio.suikehappyghast.command.DistanceCommand;
import ellevio.suikehappyghast.event.KeyDownEvent;
import ellevio.suikehappyghast.packet.PacketHandler;

/**
 * Client proxy: everything the common proxy does, plus models, client packets, the descend key
 * and the client command.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void registerItemRenderer(Item item) {
        // Only metadata 0 gets a model, so items with other metadata values get none from here.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @Override
    public void register() {
        super.register();
        PacketHandler.registerClientPackets();
        // Registering the key binding lists it in the client's controls.
        ClientRegistry.registerKeyBinding(KeyDownEvent.descendKey);
        // Registered with the client command handler, so /camera_distance runs on the client.
        ClientCommandHandler.instance.func_71560_a(new DistanceCommand());
    }
}
