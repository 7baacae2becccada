// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.server;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.ScheduledTasks;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** A server with one world; starting it tells the mods. Scheduled tasks run on its tick. */
public class MinecraftServer {
    public final WorldServer[] field_71305_c = { new WorldServer(this) };
    private final PlayerList playerList = new PlayerList(this);
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final ScheduledTasks futureTaskQueue = new ScheduledTasks();

    public MinecraftServer() {
        if (Loader.instance() != null) Loader.instance().serverStarting(this);
    }

    public WorldServer func_71218_a(int dimension) { return field_71305_c[0]; }

    public PlayerList func_184103_al() { return playerList; }

    public AdvancementManager func_191949_aK() { return advancementManager; }

    public Entity func_175576_a(UUID uuid) {
        for (WorldServer world : field_71305_c) {
            for (Entity entity : world.field_72996_f) if (entity.func_110124_au().equals(uuid)) return entity;
        }
        return null;
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        return futureTaskQueue.add(task);
    }

    /** One tick: the scheduled tasks, then the worlds. */
    public void func_71217_p() {
        futureTaskQueue.run();
        for (WorldServer world : field_71305_c) world.func_72939_s();
    }
}
