package ellevio.suikehappyghast.sound.soundtype;

import net.minecraft.block.SoundType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundTypeDriedGhast extends SoundType {

    /**
     * Volume and pitch are 1.0. The break sound is also passed as the hit sound, so there is no
     * separate hit event.
     */
    public SoundTypeDriedGhast() {
        super(1.0F, 1.0F, new SoundEvent(new ResourceLocation("suikehappyghast", "block.dried_ghast.break")), new SoundEvent(new ResourceLocation("suikehappyghast", "block.dried_ghast.step")), new SoundEvent(new ResourceLocation("suikehappyghast", "block.dried_ghast.place")), new SoundEvent(new ResourceLocation("suikehappyghast", "block.dried_ghast.break")), new SoundEvent(new ResourceLocation("suikehappyghast", "block.dried_ghast.fall")));
    }
}
