/*
 * Creates the mod's "suikehappyghast" network channel and registers its two message types.
 * Client-bound and server-bound handlers are registered by separate methods.
 */
package ellevio.suikehappyghast.packet;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.packet.packets.HappyGhastDriverPacket;
import ellevio.suikehappyghast.packet.packets.HappyGhastMovePacket;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("suikehappyghast");

    public static void registerClientPackets() {
        // Discriminators 0 and 1 must match those in registerServerPackets, because the same
        // message classes travel in both directions.
        INSTANCE.registerMessage(HappyGhastMovePacket.ClientHandler.class, HappyGhastMovePacket.class, 0, Side.CLIENT);
        INSTANCE.registerMessage(HappyGhastDriverPacket.ClientHandler.class, HappyGhastDriverPacket.class, 1, Side.CLIENT);
    }

    public static void registerServerPackets() {
        INSTANCE.registerMessage(HappyGhastMovePacket.ServerHandler.class, HappyGhastMovePacket.class, 0, Side.SERVER);
        INSTANCE.registerMessage(HappyGhastDriverPacket.ServerHandler.class, HappyGhastDriverPacket.class, 1, Side.SERVER);
    }
}
