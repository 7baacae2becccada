// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Forge strips such members on the other side; the stand-in keeps them. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
