// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
