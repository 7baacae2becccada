package ellevio.suikehappyghast.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

@Mod.EventBusSubscriber
public class PlayerLogoutEvent {
	
	/**
	 * 玩家登出，以最高优先级执行
	 * 
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		// Zero-size query box at the player's x and z, one block below the feet. Candidates are
		// then filtered by overlap with the player's box lowered by that block, so a player lifted
		// to stand on top counts.
		AxisAlignedBB pbox = new AxisAlignedBB(player.field_70165_t, player.field_70163_u - 1, player.field_70161_v, player.field_70165_t, player.field_70163_u - 1, player.field_70161_v);
		world.func_72872_a(HappyGhastEntity.class, pbox).forEach(h -> {
			if (h.func_174813_aQ().func_72326_a(player.func_174813_aQ().func_72317_d(0, -1, 0)))
				h.setWaitingPlayer(player);
		});
	}
	
}
