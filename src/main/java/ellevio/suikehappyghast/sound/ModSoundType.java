/*
 * Holds one shared dried ghast SoundType, built once when this class first loads.
 */
package ellevio.suikehappyghast.sound;

import net.minecraft.block.SoundType;

import ellevio.suikehappyghast.sound.soundtype.SoundTypeDriedGhast;

public class ModSoundType {
    public static final SoundType driedGhast = new SoundTypeDriedGhast();
}
