// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Binds the texture at assets/<domain>/<path>; a missing one fails. */
    public void func_110577_a(ResourceLocation resource) {
        if (TextureManager.class.getResource("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) == null) {
            throw new IllegalStateException("Missing texture " + resource);
        }
        GlStateManager.boundTexture = resource;
    }
}
