// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

public enum SoundCategory { MASTER, BLOCKS, NEUTRAL, PLAYERS }
