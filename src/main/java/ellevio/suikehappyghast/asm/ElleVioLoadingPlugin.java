package ellevio.suikehappyghast.asm;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Named by the jar's manifest (FMLCorePlugin), so Forge loads it beside the mod and installs the
 * camera distance transformer.
 */
@IFMLLoadingPlugin.MCVersion("1.12.2")
public class ElleVioLoadingPlugin implements IFMLLoadingPlugin {

    @Override
    public String[] getASMTransformerClass() {
        return new String[] { EntityRendererASM.class.getName() };
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
