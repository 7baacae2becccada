/*
 * Carries an entity id and a yaw, an int followed by a float, written by toBytes and read back by
 * fromBytes in that order. The client handler looks the entity up by id inside a lambda given to
 * func_152344_a. It copies the yaw into the entity's field_70177_z for any entity type and does
 * nothing when the lookup returns null. The server handler returns null.
 */
package ellevio.suikehappyghast.packet.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 欢乐恶魂同步包
 */
public class HappyGhastRotationPacket implements IMessage {
    private int entityID;
    private float yaw;

    /**
     * Needed so the framework can create the message before fromBytes fills it.
     */
    public HappyGhastRotationPacket() {}

    public HappyGhastRotationPacket(int entityId, float yaw) {
        this.entityID = entityId;
        this.yaw = yaw;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityID);
        buf.writeFloat(this.yaw);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityID = buf.readInt();
        this.yaw = buf.readFloat();
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<HappyGhastRotationPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastRotationPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
                if (entity != null) {
                    // The received float is stored as is, for example 90.0 stays 90.0.
                    entity.field_70177_z = message.yaw;
                }
            });
            return null;
        }
    }

    public static class ServerHandler implements IMessageHandler<HappyGhastRotationPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastRotationPacket message, MessageContext ctx) {
            return null;
        }
    }
}
