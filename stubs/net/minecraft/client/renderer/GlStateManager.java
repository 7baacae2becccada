// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps the bound texture and the matrix stack's scale, and writes down each box drawn as
 * "texture WxHxD scale".
 */
public class GlStateManager {
    public static final List<String> drawn = new ArrayList<>();
    public static ResourceLocation boundTexture;
    private static final Deque<Float> scales = new ArrayDeque<>();
    private static float scale = 1.0F;

    public static void func_179094_E() { scales.push(scale); }

    public static void func_179121_F() { scale = scales.pop(); }

    public static void func_179152_a(float x, float y, float z) { scale *= x; }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void drawBox(int width, int height, int depth) {
        drawn.add(boundTexture + " " + width + "x" + height + "x" + depth + " " + scale);
    }
}
