// Stand-in for LaunchWrapper (stubs/, not shipped with the mod).
package net.minecraft.launchwrapper;

import java.util.ArrayList;
import java.util.List;

/** Keeps the class transformers the loading plugins name. */
public class LaunchClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();

    public void registerTransformer(String transformerClassName) {
        try {
            transformers.add((IClassTransformer) Class.forName(transformerClassName).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't load transformer " + transformerClassName, e);
        }
    }

    public List<IClassTransformer> getTransformers() { return transformers; }
}
