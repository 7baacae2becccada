/*
 * Sends six movement flags from a player to the server, where the server handler passes them to
 * the happy ghast that player is driving. Each flag takes one byte on the wire, written and read
 * in a fixed order. The client handler does nothing with the message.
 */
package ellevio.suikehappyghast.packet.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastMovePacket implements IMessage {

    /**
     * These are raw key states. The packet resolves no conflicts, so forward and back can both be
     * true.
     */
    private boolean forwardInputDown;
    private boolean backInputDown;
    private boolean leftInputDown;
    private boolean rightInputDown;
    private boolean ascending;
    private boolean descending;

    /**
     * The channel needs this to create the message before fromBytes fills it.
     */
    public HappyGhastMovePacket() {}

    public HappyGhastMovePacket(boolean forwardDown, boolean backDown, boolean leftDown, boolean rightDown, boolean ascending, boolean descending) {
        this.forwardInputDown = forwardDown;
        this.backInputDown = backDown;
        this.leftInputDown = leftDown;
        this.rightInputDown = rightDown;
        this.ascending = ascending;
        this.descending = descending;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The write order defines the wire format: six bytes, in the order forward, back, left,
        // right, ascending, descending. fromBytes must read them in exactly this order, or the
        // flags land in the wrong fields.
        buf.writeBoolean(forwardInputDown);
        buf.writeBoolean(backInputDown);
        buf.writeBoolean(leftInputDown);
        buf.writeBoolean(rightInputDown);
        buf.writeBoolean(ascending);
        buf.writeBoolean(descending);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        forwardInputDown = buf.readBoolean();
        backInputDown = buf.readBoolean();
        leftInputDown = buf.readBoolean();
        rightInputDown = buf.readBoolean();
        ascending = buf.readBoolean();
        descending = buf.readBoolean();
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<HappyGhastMovePacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastMovePacket message, MessageContext ctx) {
            // This handler is registered for the client side under the same discriminator, but it
            // does nothing when a message arrives.
            return null;
        }
    }

    public static class ServerHandler implements IMessageHandler<HappyGhastMovePacket, IMessage> {
        @Override
        public IMessage onMessage(HappyGhastMovePacket message, MessageContext ctx) {
            // Inputs reach the ghast only when the sender rides a HappyGhastEntity as its driver.
            // Otherwise the packet is dropped without a reply.
            // The lookup and the update run on the server thread, not the network thread the packet
            // arrives on.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.field_71133_b.func_152344_a(() -> {
                HappyGhastEntity happyGhast = getHappyGhast(player);

                if (happyGhast != null) {
                    // The flags are passed in the same order the constructor takes them. The
                    // entity decides how they turn into motion.
                    happyGhast.updateInputs(message.forwardInputDown, message.backInputDown, message.leftInputDown, message.rightInputDown, message.ascending, message.descending);
                }
            });
            return null;
        }
    }

    /**
     * Returns the player's mount only if it is a HappyGhastEntity and the player is its
     * controlling passenger. In every other case it returns null.
     */
    private static HappyGhastEntity getHappyGhast(EntityPlayer player) {
        //检查玩家是否在骑乘
        if (player.func_184218_aH()) {
            Entity entity = player.func_184187_bx();
            // Riding any other kind of entity falls through to null.
            if (entity instanceof HappyGhastEntity) {
                HappyGhastEntity happyGhast = (HappyGhastEntity) entity;
                //检查玩家是否是驾驶员
                if (player.equals(happyGhast.func_184179_bs())) return happyGhast;
            }
        }
        return null;
    }
}
