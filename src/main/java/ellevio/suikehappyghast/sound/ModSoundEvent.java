/*
 * Keeps one SoundEvent per sound name in the mod namespace and registers them when the sound
 * registry event fires. Objects created through get before that event, such as by the dried ghast
 * sound type, are the same ones later named and registered, so the order of creation and
 * registration never yields two instances for one name.
 */
package ellevio.suikehappyghast.sound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ModSoundEvent {

    /**
     * Cache keyed by the bare name, e.g. "block.dried_ghast.step", whose event carries the id
     * suikehappyghast:block.dried_ghast.step.
     */
    private static final Map<String, SoundEvent> SOUNDS = new HashMap<>();

    /** The one instance for a name, so SoundTypeDriedGhast plays the very sounds registered here. */
    public static SoundEvent get(String soundName) {
        return SOUNDS.computeIfAbsent(soundName, name -> new SoundEvent(new ResourceLocation("suikehappyghast", name)));
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // Seventeen names are registered; a name fetched through get but absent from this list
        // gets an event that this class never registers.
        registerSound(event, "item.shears.snip");
        registerSound(event, "block.dried_ghast.break");
        registerSound(event, "block.dried_ghast.fall");
        registerSound(event, "block.dried_ghast.place");
        registerSound(event, "block.dried_ghast.step");
        registerSound(event, "block.dried_ghast.ambient");
        registerSound(event, "block.dried_ghast.ambient_water");
        registerSound(event, "block.dried_ghast.transition");
        registerSound(event, "block.dried_ghast.place_in_water");
        registerSound(event, "entity.happy_ghast.ambient");
        registerSound(event, "entity.happy_ghast.death");
        registerSound(event, "entity.happy_ghast.hurt");
        registerSound(event, "entity.happy_ghast.riding");
        registerSound(event, "entity.happy_ghast.equip");
        registerSound(event, "entity.happy_ghast.unequip");
        registerSound(event, "entity.happy_ghast.harness_goggles_up");
        registerSound(event, "entity.happy_ghast.harness_goggles_down");
    }

    private static void registerSound(RegistryEvent.Register<SoundEvent> event, String soundName) {
        ResourceLocation soundId = new ResourceLocation("suikehappyghast", soundName);
        SoundEvent sound = get(soundName);
        // The registry name matches the id the event was built with, so the cached instance is
        // registered as it is.
        sound.setRegistryName(soundId);
        event.getRegistry().register(sound);
    }
}
