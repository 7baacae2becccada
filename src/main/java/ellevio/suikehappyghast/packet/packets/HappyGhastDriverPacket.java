/*
 * Carries one driver UUID. On the client, the handler stores it in KeyDownEvent.driverUUID; the
 * server handler ignores it.
 */
package ellevio.suikehappyghast.packet.packets;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ellevio.suikehappyghast.event.KeyDownEvent;

public class HappyGhastDriverPacket implements IMessage {

    private UUID driverUUID;

    /**
     * The channel needs this no-argument constructor to create an instance before fromBytes fills
     * it.
     */
    public HappyGhastDriverPacket() {}

    public HappyGhastDriverPacket(UUID driverUUID) {
        this.driverUUID = driverUUID;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Writes sixteen bytes, the most significant half first, and fromBytes reads them back in
        // the same order. driverUUID must be set before the packet is sent.
        buf.writeLong(driverUUID.getMostSignificantBits());
        buf.writeLong(driverUUID.getLeastSignificantBits());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        long mostSigBits = buf.readLong();
        long leastSigBits = buf.readLong();
        driverUUID = new UUID(mostSigBits, leastSigBits);
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<HappyGhastDriverPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastDriverPacket message, MessageContext ctx) {
            // Overwrites a shared static field, so each packet replaces any driver stored earlier.
            KeyDownEvent.driverUUID = message.driverUUID;
            return null;
        }
    }

    public static class ServerHandler implements IMessageHandler<HappyGhastDriverPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastDriverPacket message, MessageContext ctx) {
            return null;
        }
    }
}
