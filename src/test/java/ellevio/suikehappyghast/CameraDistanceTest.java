/*
 * Tests the client-side /camera_distance command and the class transformer named by the loading
 * plugin. The command tests run through the client command handler and compare the player's chat
 * lines and the tab completions. The transformer test builds a small class shaped like
 * EntityRenderer, passes it through the installed transformer, loads the result in its own class
 * loader and checks which distance the patched method stores. Every test first boots the client
 * and an integrated server.
 */
package ellevio.suikehappyghast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.objectweb.asm.Opcodes.*;

import java.util.Arrays;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import ellevio.suikehappyghast.asm.ElleVioLoadingPlugin;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

/** The /camera_distance client command and the renderer's camera transformer. */
public class CameraDistanceTest {
    /**
     * This is the slash-separated internal name; the dotted form handed to the transformer is made
     * from it.
     */
    private static final String RENDERER = "net/minecraft/client/renderer/EntityRenderer";

    @Test
    public void commandSetsGetsAndResets() {
        EntityPlayerSP player = boot();
        // An empty argument trims down to the bare command, which reports the distance the same
        // way get does.
        run(player, "set 20", "get", "", "reset", "");
        // After reset the distance reads 0.0.
        assertEquals(Arrays.asList("Camera distance set to 20.0", "Camera distance: 20.0", "Camera distance: 20.0",
                "Camera distance reset", "Camera distance: 0.0"), player.chat);
        // Completing the empty first argument offers the three subcommands in this order.
        assertEquals(Arrays.asList("set", "reset", "get"), ClientCommandHandler.instance.func_180524_a(player, "/camera_distance ", null));
    }

    @Test
    public void transformedCameraTakesItsDistanceFromAngleDistance() throws Exception {
        EntityPlayerSP player = boot();
        String name = new ElleVioLoadingPlugin().getASMTransformerClass()[0];
        // The transformer is looked up by class name among those on the launch class loader, so
        // the test uses the instance that is actually installed.
        IClassTransformer transformer = Launch.classLoader.getTransformers().stream()
                .filter(t -> t.getClass().getName().equals(name)).findFirst().get();
        byte[] raw = renderer();
        // For any class other than EntityRenderer the transformer must return the very same array,
        // unmodified.
        assertSame(raw, transformer.transform("bsq", "net.minecraft.client.renderer.ItemRenderer", raw));
        byte[] patched = transformer.transform("buq", RENDERER.replace('/', '.'), raw);
        // A throwaway child loader defines the patched class under the name in its bytes, so it
        // stays apart from anything the parent loader holds.
        Class<?> renderer = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define(byte[] bytes) { return defineClass(null, bytes, 0, bytes.length); }
        }.define(patched);

        // Reset first so an earlier set does not carry over; with no distance set and nothing
        // ridden, the method's own 9.0 comes through.
        run(player, "reset");
        assertEquals(9.0, camera(renderer, player), 0);
        HappyGhastEntity ghast = new HappyGhastEntity(Minecraft.func_71410_x().field_71441_e);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("Harness", "pink_harness");
        // A Harness string in the NBT gives the ghast a harness without an item click.
        ghast.func_70020_e(nbt);
        Minecraft.func_71410_x().field_71441_e.func_72838_d(ghast);
        player.func_184220_m(ghast);
        // Riding the harnessed ghast with the distance reset turns the stored 9.0 into 12.0.
        assertEquals(12.0, camera(renderer, player), 0);
        run(player, "set 30");
        // A set distance takes precedence over the 12.0 used while riding.
        assertEquals(30.0, camera(renderer, player), 0);
    }

    @Test
    public void badValuesAndMissingArgumentKeepTheDistance() {
        EntityPlayerSP player = boot();
        // 0 and 101 are refused while 100 is accepted, so the range excludes 0 and includes 100;
        // none of the failures changes the 20 set first.
        run(player, "set 20", "set 0", "set 101", "set abc", "set", "get", "set 100");
        String invalid = "The distance must be above 0 and at most 100";
        // A non-number reports the generic number error key, and a bare set reports the missing
        // value with its usage.
        assertEquals(Arrays.asList("Camera distance set to 20.0", invalid, invalid, "commands.generic.num.invalid",
                "Missing value: /camera_distance set <1~100>", "Camera distance: 20.0", "Camera distance set to 100.0"), player.chat);
    }

    private static EntityPlayerSP boot() {
        // Loads the mods for the client side before the integrated server starts.
        Loader.load(Side.CLIENT);
        Minecraft.func_71410_x().launchIntegratedServer();
        // Commands run as the client player.
        return Minecraft.func_71410_x().field_71439_g;
    }

    private static void run(EntityPlayerSP player, String... args) {
        // The handler must report 1 for each command, and trim turns an empty argument into the
        // bare "/camera_distance".
        for (String arg : args) assertEquals(1, ClientCommandHandler.instance.executeClientCommand(player, ("/camera_distance " + arg).trim()));
    }

    /** Runs the renderer's f with the entity in local 2 and returns the double it stored fourth. */
    private static double camera(Class<?> renderer, EntityPlayerSP entity) throws Exception {
        renderer.getField("e").set(null, entity);
        renderer.getMethod("f", float.class).invoke(null, 1.0F);
        return renderer.getField("d").getDouble(null);
    }

    /** f(F)V: local 2 gets the entity, then 3.0, 5.0, 7.0 and 9.0 are stored; the last goes to field d. */
    private static byte[] renderer() {
        // COMPUTE_MAXS lets ASM work out the stack and local sizes, which is why visitMaxs is
        // given zeros; the method has no branches, so it needs no frames.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(V1_8, ACC_PUBLIC, RENDERER, null, "java/lang/Object", null);
        writer.visitField(ACC_PUBLIC | ACC_STATIC, "e", "Lnet/minecraft/entity/Entity;", null, null);
        writer.visitField(ACC_PUBLIC | ACC_STATIC, "d", "D", null, null);
        MethodVisitor f = writer.visitMethod(ACC_PUBLIC | ACC_STATIC, "f", "(F)V", null, null);
        f.visitCode();
        f.visitFieldInsn(GETSTATIC, RENDERER, "e", "Lnet/minecraft/entity/Entity;");
        f.visitVarInsn(ASTORE, 2);
        // Doubles take two local slots each, so stepping by 2 from slot 3 stores into slots 3, 5,
        // 7 and 9 without any overlap.
        for (int slot = 3; slot <= 9; slot += 2) {
            f.visitLdcInsn((double) slot);
            f.visitVarInsn(DSTORE, slot);
        }
        // Reading slot 9 back after the loop lets any change to the fourth store show up in d.
        f.visitVarInsn(DLOAD, 9);
        f.visitFieldInsn(PUTSTATIC, RENDERER, "d", "D");
        f.visitInsn(RETURN);
        f.visitMaxs(0, 0);
        f.visitEnd();
        return writer.toByteArray();
    }
}
