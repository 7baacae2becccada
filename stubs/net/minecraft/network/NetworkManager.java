// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.network;

/** A connection between a client and a server in this process. */
public class NetworkManager {
    /** The server's end, once the player has joined. */
    public NetHandlerPlayServer serverHandler;
}
