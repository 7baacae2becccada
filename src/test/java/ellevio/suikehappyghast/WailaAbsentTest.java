/*
 * Turning waila off through the fml.modStates property before loading keeps it unloaded, and the
 * mod must then leave no runtime message queued for it.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.relauncher.Side;

/** Without Waila, Expand sends it nothing. */
public class WailaAbsentTest {
    @Test
    public void noMessageWithoutWaila() {
        System.setProperty("fml.modStates", "waila=false");
        Loader.load(Side.CLIENT);
        assertFalse(Loader.isModLoaded("waila"));
        assertTrue(FMLInterModComms.fetchRuntimeMessages("waila").isEmpty());
    }
}
