/*
 * Block sound set at volume and pitch 1.0, taking break, step, place and fall sounds from
 * ModSoundEvent, with the break sound reused in the hit slot.
 */
package ellevio.suikehappyghast.sound.soundtype;

import net.minecraft.block.SoundType;

import ellevio.suikehappyghast.sound.ModSoundEvent;

public class SoundTypeDriedGhast extends SoundType {

    public SoundTypeDriedGhast() {
        super(1.0F, 1.0F, ModSoundEvent.get("block.dried_ghast.break"), ModSoundEvent.get("block.dried_ghast.step"), ModSoundEvent.get("block.dried_ghast.place"), ModSoundEvent.get("block.dried_ghast.break"), ModSoundEvent.get("block.dried_ghast.fall"));
    }
}
