/*
 * A model part that asks a supplier before each draw, skipping itself and all its children when
 * the supplier returns false, and otherwise running a hook, such as a texture switch, before
 * drawing normally.
 */
package ellevio.suikehappyghast.client.render;

import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class TexModelRenderer extends ModelRenderer {

    private final Runnable beforeRend;
    private final Supplier<Boolean> shouldRender;
    
    public TexModelRenderer(ModelBase model, int texOffX, int texOffY, Supplier<Boolean> shouldRender, Runnable beforeRend) {
        
        super(model, texOffX, texOffY);

        this.beforeRend = beforeRend;
        this.shouldRender = shouldRender;
    }

    @Override
    public void func_78785_a(float scale) {

        if(!shouldRender.get()) {
            return;
        }

        beforeRend.run();

        super.func_78785_a(scale);
    }
}
