/*
 * Gives Forge's rendering registry a way to make a new HappyGhastRender for each RenderManager it
 * is handed; ModEntity registers it for HappyGhastEntity.
 */
package ellevio.suikehappyghast.client.render.entity.happyghast;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastRenderFactory implements IRenderFactory<HappyGhastEntity> {
    @Override
    public Render<? super HappyGhastEntity> createRenderFor(RenderManager manager) {
        return new HappyGhastRender(manager);
    }
}
