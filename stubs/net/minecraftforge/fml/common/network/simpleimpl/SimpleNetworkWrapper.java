// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel inside one process: a message is written to bytes (its discriminator, then toBytes),
 * read back into a new message and handed to the handler the receiving side registered.
 */
public class SimpleNetworkWrapper {
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            types.put(discriminator, requestMessageType);
            handlers.computeIfAbsent(side, s -> new TreeMap<>()).put(discriminator, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** From the client to the server it is connected to. */
    public void sendToServer(IMessage message) {
        NetworkManager connection = Minecraft.func_71410_x().connection;
        if (connection != null) deliver(message, Side.SERVER, connection.serverHandler);
    }

    /** To the player's client, when that client runs in this process. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft client = Minecraft.func_71410_x();
        if (player.field_71135_a != null && player.field_71135_a.field_147371_a == client.connection) deliver(message, Side.CLIENT, null);
    }

    private void deliver(IMessage message, Side side, NetHandlerPlayServer netHandler) {
        ByteBuf buf = Unpooled.buffer();
        types.forEach((id, type) -> {
            if (type == message.getClass()) buf.writeByte(id);
        });
        message.toBytes(buf);
        int discriminator = buf.readUnsignedByte();
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(side, new TreeMap<>()).get(discriminator);
        if (handler == null) throw new IllegalStateException("No " + side + " handler for packet " + discriminator);
        try {
            IMessage received = types.get(discriminator).newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(netHandler, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        Map<Side, Object> registered = new EnumMap<>(Side.class);
        handlers.forEach((side, map) -> registered.put(side, map.keySet()));
        return registered.toString();
    }
}
