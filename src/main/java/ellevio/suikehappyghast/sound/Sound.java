/*
 * Plays the mod's sound events by short name at a block position, looking each one up in Forge's
 * sound registry.
 */
package ellevio.suikehappyghast.sound;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Sound {

    public static void playSound(World world, BlockPos pos, String name) {
        // Volume and pitch default to 1.0.
        playSound(world, pos, name, 1.0F, 1.0F);
    }

    /**
     * Plays suikehappyghast:<name>, one of the sounds ModSoundEvent registers, to everyone near.
     */
    public static void playSound(World world, BlockPos pos, String name, float volume, float pitch) {
        // The name is joined to the suikehappyghast domain, so "block.dried_ghast.ambient" looks
        // up suikehappyghast:block.dried_ghast.ambient.
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("suikehappyghast", name));
        // With a null player no one nearby is left out, and the sound plays in the NEUTRAL
        // category.
        world.func_184133_a(null, pos, sound, SoundCategory.NEUTRAL, volume, pitch);
    }
}
