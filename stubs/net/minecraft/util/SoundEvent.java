// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

    public ResourceLocation func_187503_a() { return soundName; }
}
