// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
