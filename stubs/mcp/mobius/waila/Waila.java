// Stand-in for the Waila mod (stubs/, not shipped with the mod).
package mcp.mobius.waila;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInterModComms;

/**
 * Takes "register" messages naming a static method, calls it with its registrar, and builds a
 * block's tooltip body from the providers registered for the block's class.
 */
@Mod(modid = "waila", name = "Waila")
public class Waila implements IWailaRegistrar {
    public static Waila instance;
    private final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new HashMap<>();

    public Waila() { instance = this; }

    @Mod.EventHandler
    public void onMessage(FMLInterModComms.IMCEvent event) throws ReflectiveOperationException {
        for (FMLInterModComms.IMCMessage message : event.getMessages()) {
            if (!message.key.equals("register")) continue;
            String method = message.getStringValue();
            int split = method.lastIndexOf('.');
            Class.forName(method.substring(0, split)).getMethod(method.substring(split + 1), IWailaRegistrar.class).invoke(null, this);
        }
    }

    @Override
    public void registerBodyProvider(IWailaDataProvider dataProvider, Class<?> block) {
        bodyProviders.computeIfAbsent(block, b -> new ArrayList<>()).add(dataProvider);
    }

    public List<String> getBody(Block block, IWailaDataAccessor accessor) {
        List<String> tooltip = new ArrayList<>();
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> entry : bodyProviders.entrySet()) {
            if (!entry.getKey().isInstance(block)) continue;
            // This stub passes every provider an empty stack and a null config handler, whereas
            // Waila itself passes the looked-at block's stack and its config handler.
            for (IWailaDataProvider provider : entry.getValue()) tooltip = provider.getWailaBody(ItemStack.field_190927_a, tooltip, accessor, null);
        }
        return tooltip;
    }
}
