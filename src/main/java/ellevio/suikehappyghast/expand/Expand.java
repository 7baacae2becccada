/*
 * When the waila mod is loaded, sends it an inter-mod "register" message naming a static provider
 * method to call.
 */
package ellevio.suikehappyghast.expand;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInterModComms;

public class Expand {
    public static void expand() {
        if (Loader.isModLoaded("waila")) {
            FMLInterModComms.sendMessage("waila", "register", "ellevio.suikehappyghast.expand.waila.DriedGhastWailaProvider.register");
        }
    }

}
