// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager field_78724_e;
    private final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();

    public RenderManager(TextureManager renderEngine) {
        this.field_78724_e = renderEngine;
        RenderingRegistry.loadEntityRenderers(this, entityRenderMap);
    }

    /** The renderer of the entity's class or of its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            if (entityRenderMap.containsKey(type)) return (Render<T>) entityRenderMap.get(type);
        }
        return null;
    }
}
