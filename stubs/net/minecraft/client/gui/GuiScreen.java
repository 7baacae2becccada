// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.gui;

public class GuiScreen {
}
