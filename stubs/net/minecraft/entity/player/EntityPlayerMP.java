// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    /**
     * Minecraft passes this manager, and a GameProfile, into the constructor.
     */
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public EntityPlayerMP(MinecraftServer server, WorldServer world) {
        super(world);
        this.field_71133_b = server;
    }

    public PlayerAdvancements func_192039_O() { return advancements; }
}
