// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, DRIP_WATER, WATER_SPLASH }
