// Stand-in for LaunchWrapper (stubs/, not shipped with the mod).
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
