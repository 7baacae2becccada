/*
 * Gives Forge a renderer for HappyGhastEntity.HarnessPart that draws nothing, so the part can
 * exist in the world without any visible model.
 */
package ellevio.suikehappyghast.client.render.entity.happyghast;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

/**
 * The harness part is invisible: its renderer draws nothing.
 */
public class HappyGhastHarnessFactory implements IRenderFactory<HappyGhastEntity.HarnessPart> {
    @Override
    public Render<? super HappyGhastEntity.HarnessPart> createRenderFor(RenderManager manager) {
        // The render method is left empty, so no model is drawn for the part.
        return new Render<HappyGhastEntity.HarnessPart>(manager) {
            @Override
            public void func_76986_a(HappyGhastEntity.HarnessPart entity, double x, double y, double z, float entityYaw, float partialTicks) {
            }

            @Override
            protected ResourceLocation func_110775_a(HappyGhastEntity.HarnessPart entity) {
                // The part has no texture, and the empty render method never draws one.
                return null;
            }
        };
    }
}
