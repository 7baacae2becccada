/*
 * Renders the happy ghast with HappyGhastModel and picks the baby or adult texture for each
 * entity. While the base renderer draws, this instance is published in a thread-local so model
 * code running inside that call can reach it, and it is cleared afterwards.
 */
package ellevio.suikehappyghast.client.render.entity.happyghast;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastRender extends RenderLiving<HappyGhastEntity> {

    /**
     * The renderer drawing right now, so HappyGhastModel's harness parts can bind their textures
     * through it.
     */
    public static final ThreadLocal<HappyGhastRender> CURRENT_RENDER = new ThreadLocal<>();

    private static final ResourceLocation HAPPY_GHAST_TEXTURES = new ResourceLocation("suikehappyghast", "textures/entity/happy_ghast/happy_ghast.png");
    private static final ResourceLocation HAPPY_GHAST_BABY_TEXTURES = new ResourceLocation("suikehappyghast", "textures/entity/happy_ghast/happy_ghast_baby.png");

    public HappyGhastRender(RenderManager manager) {
        // 1.5F is the shadow size passed to RenderLiving.
        super(manager, new HappyGhastModel(), 1.5F);
    }

    @Override
    public void func_76986_a(HappyGhastEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Set before the base render so everything it calls, the model included, sees this
        // renderer.
        CURRENT_RENDER.set(this);
        try {
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        } finally {
            // Cleared in finally so an exception during rendering leaves no stale renderer for the
            // next entity drawn on this thread.
            CURRENT_RENDER.remove();
        }
    }

    @Override
    protected ResourceLocation func_110775_a(HappyGhastEntity entity) {
        // Child ghasts get the baby texture and all others get the adult one.
        return entity.func_70631_g_() ? HAPPY_GHAST_BABY_TEXTURES : HAPPY_GHAST_TEXTURES;
    }
}
