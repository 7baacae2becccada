/*
 * Client-side forwarding of ride controls for a ghast the local player drives. Key input events
 * read the five movement keys plus descendKey and send them. A tick handler resends the last held
 * keys every two seconds, or sends all released when field_71462_r is non-null. isRidingHappyGhast
 * gates the key path and turns needCyclicResend on and off, while driverUUID decides who counts as
 * driver and is cleared on dismount. With an integrated server present, keys reach the entity on
 * the server thread directly; otherwise they go out as a HappyGhastMovePacket.
 */
package ellevio.suikehappyghast.event;

import java.util.Arrays;
import java.util.UUID;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.packet.PacketHandler;
import ellevio.suikehappyghast.packet.packets.HappyGhastMovePacket;

@Mod.EventBusSubscriber(Side.CLIENT)
public class KeyDownEvent {

	/**
	 * Left control by default, read as the sixth input, descend.
	 */
	public static final KeyBinding descendKey = new KeyBinding("key.suikehappyghast.descend", Keyboard.KEY_LCONTROL, "key.categories.movement");
	
	public static UUID driverUUID;
	/**
	 * True while the player drives a ghast; it enables the periodic resend in onTick.
	 */
	public static boolean needCyclicResend = false;
	
	// 用于控制数据包重发频率
	private static long lastPacketTime = 0;
	/**
	 * The order matches sendKeyPacket's parameters, so index 4 is up and index 5 is down.
	 */
	private static boolean[] lastKeyStates = new boolean[6]; // W,S,A,D,Space,Ctrl
	
	static {
		Arrays.fill(lastKeyStates, false);
	}
	
	/**
	 * 客户端 tick，定时重发按键状态
	 * 
	 */
	@SubscribeEvent
	public static void onTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		
		if (needCyclicResend) {
			// One all-false send, with resend switched off, stops the ghast while field_71462_r is
			// set. The next key input while driving turns resend back on.
			if (Minecraft.func_71410_x().field_71462_r != null) {
				sendKeyPacket(false, false, false, false, false, false);
				needCyclicResend = false;
				return;
			}
			
			// 限制数据包发送频率
			long currentTime = System.currentTimeMillis();
			// The timestamp advances even when nothing is held, so held keys are resent at most
			// once per two seconds after the last send or key event.
			if (currentTime - lastPacketTime > 2000L) { // 2秒间隔重发
				if (hasAnyKeyPressed()) {
					sendKeyPacket(lastKeyStates[0], lastKeyStates[1], lastKeyStates[2], 
								 lastKeyStates[3], lastKeyStates[4], lastKeyStates[5]);
				}
				
				lastPacketTime = currentTime;
			}
		}
	}
	
	// 检查是否有按键被按下
	private static boolean hasAnyKeyPressed() {
		for (boolean state : lastKeyStates) {
			if (state) return true;
		}
		return false;
	}
	
	// 移动按键输入检测
	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event)
	{
		// 快速检查骑乘状态，避免不必要的计算
		if (!isRidingHappyGhast())
		{
			return;
		}
		
		// 批量检测所有按键状态
		boolean forward = Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151470_d();
		boolean back = Minecraft.func_71410_x().field_71474_y.field_74368_y.func_151470_d();
		boolean left = Minecraft.func_71410_x().field_71474_y.field_74370_x.func_151470_d();
		boolean right = Minecraft.func_71410_x().field_71474_y.field_74366_z.func_151470_d();
		boolean up = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
		boolean down = descendKey.func_151470_d();
		
		// 发送当前按键状态
		sendKeyPacket(forward, back, left, right, up, down);
		
		// 更新状态缓存
		lastKeyStates = new boolean[]{forward, back, left, right, up, down};
		// Resetting the timer here pushes the next periodic resend to two seconds after this real
		// input.
		lastPacketTime = System.currentTimeMillis();
	}
	
	private static void sendKeyPacket(boolean forward, boolean back, boolean left, boolean right, boolean up, boolean down) {
		// getServer is non-null with an integrated server, so single-player input skips the
		// network and goes through forceUpdateInputs.
		MinecraftServer server = FMLClientHandler.instance().getServer();
		if (server != null)
		{
			forceUpdateInputs(server, forward, back, left, right, up, down);
		}
		else
		{
			PacketHandler.INSTANCE.sendToServer(new HappyGhastMovePacket(forward, back, left, right, up, down));
		}
	}
	
	// 判断驾驶状态(是否作为驾驶者骑乘 Ghast，且 Ghast 自身未骑乘其他实体)
	private static boolean isRidingHappyGhast()
	{
		EntityPlayer player;
		// Only the player whose UUID matches driverUUID counts, and only on a ghast that is not
		// itself riding something. A rider who is not the driver changes no state here.
		if ((player = getPlayer()).func_184218_aH() && KeyDownEvent.isDriver(player))
		{
			Entity riding = player.func_184187_bx();
			if (riding instanceof HappyGhastEntity && !riding.func_184218_aH())
			{
				needCyclicResend = true;
				return true;
			}
		}
		else if (!player.func_184218_aH())
		{
			// Leaving the mount clears the driver and stops resending, so a later mount needs
			// driverUUID set again.
			needCyclicResend = false;
			driverUUID = null;
		}
		
		return false;
	}
	
	public static boolean isDriver(EntityPlayer player)
	{
		// With no driverUUID, no player is a driver.
		return driverUUID != null ? player.func_110124_au().equals(driverUUID) : false;
	}
	
    private static EntityPlayer getPlayer()
    {
    	return Minecraft.func_71410_x().field_71439_g;
    }
	
	/**
	 * 强制更新HappyGhastEntity的输入状态
	 * 直接在服务端线程中更新，确保状态同步
	 * 
	 * @param server 服务端实例
	 * @param forward 前进状态
	 * @param back 后退状态
	 * @param left 左转状态
	 * @param right 右转状态
	 * @param up 上升状态
	 * @param down 下降状态
	 */
	public static void forceUpdateInputs(MinecraftServer server, boolean forward, boolean back, boolean left, boolean right, boolean up, boolean down)
	{
		EntityPlayer player = getPlayer();
		if (player == null)
		{
			return;
		}
		
		// The UUID is read on the client thread so the scheduled task can find the matching server
		// player.
		UUID uuid = player.func_110124_au();
		
		// func_152344_a runs the lambda on the server thread, as the method comment states; the
		// six flags are captured as values.
		server.func_152344_a(() ->
		{
			EntityPlayerMP serverPlayer = server.func_184103_al().func_177451_a(uuid);
			if (serverPlayer == null)
			{
				return;
			}
			
			// The input applies only if the server player still rides a HappyGhastEntity and is
			// its func_184179_bs passenger, since either may have changed before the task runs.
			if (!serverPlayer.func_184218_aH() || !(serverPlayer.func_184187_bx() instanceof HappyGhastEntity))
			{
				return;
			}
			
			HappyGhastEntity happyGhast = (HappyGhastEntity) serverPlayer.func_184187_bx();
			Entity controllingPassenger = happyGhast.func_184179_bs();
			
			if (controllingPassenger == null || !controllingPassenger.equals(serverPlayer))
			{
				return;
			}
			
			happyGhast.updateInputs(forward, back, left, right, up, down);
		});
	}
	
}
