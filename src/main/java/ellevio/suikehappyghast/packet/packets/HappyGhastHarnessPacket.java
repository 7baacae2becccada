/*
 * Carries an entity id and a harness id as two ints through Forge SimpleImpl messaging. toBytes
 * and fromBytes use the same order, entity id then harness id, so both must change together. The
 * client handler passes a lambda to func_152344_a that looks the entity up by id and checks it is
 * a HappyGhastEntity. The server handler returns null.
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

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastHarnessPacket implements IMessage {
    private int entityID;
    private int harnessId;

    /**
     * The framework creates the message with this constructor before filling it through fromBytes.
     */
    public HappyGhastHarnessPacket() {}

    public HappyGhastHarnessPacket(int entityId, int harnessId) {
        this.entityID = entityId;
        this.harnessId = harnessId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.entityID);
        buf.writeInt(this.harnessId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityID = buf.readInt();
        this.harnessId = buf.readInt();
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<HappyGhastHarnessPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastHarnessPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // A null result means no entity with this id exists in field_71441_e.
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
                if (entity != null && entity instanceof HappyGhastEntity) {
                }
            });
            // Returning null sends no reply message.
            return null;
        }
    }

    public static class ServerHandler implements IMessageHandler<HappyGhastHarnessPacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastHarnessPacket message, MessageContext ctx) {
            return null;
        }
    }
}
