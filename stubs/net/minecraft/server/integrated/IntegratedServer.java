// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;

/** The server a client runs for itself. */
public class IntegratedServer extends MinecraftServer {
}
