// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common;

/** A loaded mod: its id and the instance of its @Mod class. */
public class ModContainer {
    private final String modId;
    private final Object mod;

    public ModContainer(String modId, Object mod) { this.modId = modId; this.mod = mod; }

    public String getModId() { return modId; }

    public Object getMod() { return mod; }
}
