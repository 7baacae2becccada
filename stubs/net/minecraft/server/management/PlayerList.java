// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    /** A player joins through the connection and enters its world. */
    public void func_72355_a(NetworkManager netManager, EntityPlayerMP player) {
        player.field_71135_a = new NetHandlerPlayServer(server, netManager, player);
        playerEntityList.add(player);
        player.field_70170_p.func_72838_d(player);
    }

    /** The logout event goes out before the player leaves its world. */
    public void func_72367_e(EntityPlayerMP player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.field_70170_p.func_72900_e(player);
        playerEntityList.remove(player);
    }

    public EntityPlayerMP func_177451_a(UUID uuid) {
        for (EntityPlayerMP player : playerEntityList) if (player.func_110124_au().equals(uuid)) return player;
        return null;
    }

    public List<EntityPlayerMP> func_181057_v() { return playerEntityList; }
}
