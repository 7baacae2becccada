// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.model;

public class ModelBox {
    final int width;
    final int height;
    final int depth;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        this.width = dx;
        this.height = dy;
        this.depth = dz;
    }
}
