// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Loads mods as Forge does: loading plugins named by jar manifests, then every class on the class
 * path annotated with @Mod or @Mod.EventBusSubscriber, then the lifecycle and registry events. The
 * system property fml.modStates (such as "waila=false") leaves mods out.
 */
public class Loader {
    private static Loader instance;
    private final Side side;
    private final List<ModContainer> mods = new ArrayList<>();
    private ModContainer active;

    private Loader(Side side) { this.side = side; }

    /**
     * Returns null until load runs, whereas Forge's instance() creates the loader on its first
     * call.
     */
    public static Loader instance() { return instance; }

    public static boolean isModLoaded(String modid) {
        return instance != null && instance.mods.stream().anyMatch(mod -> mod.getModId().equals(modid));
    }

    public ModContainer activeModContainer() { return active; }

    public void setActiveModContainer(ModContainer container) { active = container; }

    public List<ModContainer> getActiveModList() { return Collections.unmodifiableList(mods); }

    public Side getSide() { return side; }

    /** Loads once per process; later calls return the same loader. */
    public static synchronized Loader load(Side side) {
        if (instance == null) {
            instance = new Loader(side);
            try {
                instance.loadMods();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Mod loading failed", e);
            }
        }
        return instance;
    }

    private void loadMods() throws ReflectiveOperationException, IOException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
                if (plugin == null) continue;
                IFMLLoadingPlugin loadingPlugin = (IFMLLoadingPlugin) Class.forName(plugin, true, classLoader).newInstance();
                // Only the transformers are taken, whereas Forge also calls the plugin's
                // injectData and runs its setup class.
                for (String transformer : loadingPlugin.getASMTransformerClass()) Launch.classLoader.registerTransformer(transformer);
            }
        }
        List<String> modClasses = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (URL root : Collections.list(classLoader.getResources(""))) {
            // Class-path jars are not scanned here, whereas Forge also searches them for @Mod
            // classes.
            if (!"file".equals(root.getProtocol())) continue;
            Path dir = Paths.get(new File(root.getPath()).getPath());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String annotated = annotation(Files.readAllBytes(file));
                    String name = dir.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    if ("Lnet/minecraftforge/fml/common/Mod;".equals(annotated)) modClasses.add(name);
                    if ("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;".equals(annotated)) subscribers.add(name);
                }
            }
        }
        List<String> disabled = Arrays.asList(System.getProperty("fml.modStates", "").split(","));
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name, true, classLoader);
            String modid = modClass.getAnnotation(Mod.class).modid();
            if (disabled.contains(modid + "=false")) continue;
            ModContainer container = new ModContainer(modid, modClass.newInstance());
            mods.add(container);
            active = container;
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide(), true, classLoader).newInstance());
            }
            for (String subscriber : subscribers) {
                Class<?> subscriberClass = Class.forName(subscriber, false, classLoader);
                Mod.EventBusSubscriber annotation = subscriberClass.getAnnotation(Mod.EventBusSubscriber.class);
                boolean owned = annotation.modid().isEmpty() ? subscriber.startsWith(modClass.getPackage().getName() + ".") : annotation.modid().equals(modid);
                if (owned && Arrays.asList(annotation.value()).contains(side)) MinecraftForge.EVENT_BUS.register(subscriberClass);
            }
        }
        active = null;
        fire(new FMLPreInitializationEvent());
        // Only these five registries get a Register event, whereas Forge fires one for every
        // registry, blocks and items first.
        for (Object registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, ForgeRegistries.RECIPES)) {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>((ForgeRegistry<?>) registry));
        }
        if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent());
        // No FMLPostInitializationEvent follows these messages here, unlike Forge, which fires it
        // after inter-mod messages.
        for (ModContainer mod : mods) {
            List<FMLInterModComms.IMCMessage> messages = FMLInterModComms.fetchRuntimeMessages(mod.getModId());
            if (!messages.isEmpty()) fire(mod, new FMLInterModComms.IMCEvent(messages));
        }
    }

    /** The class's own annotation that marks a mod or a subscriber, if any. */
    private static String annotation(byte[] bytes) {
        String[] found = new String[1];
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM5) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (desc.startsWith("Lnet/minecraftforge/fml/common/Mod")) found[0] = desc;
                return null;
            }
        }, ClassReader.SKIP_CODE);
        return found[0];
    }

    /** Forge fires this when a server starts. */
    public void serverStarting(MinecraftServer server) {
        fire(new FMLServerStartingEvent(server));
    }

    private void fire(Object event) {
        for (ModContainer mod : mods) fire(mod, event);
    }

    private void fire(ModContainer mod, Object event) {
        ModContainer previous = active;
        active = mod;
        try {
            for (Method method : mod.getMod().getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod.getMod(), event);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod event failed in " + mod.getModId(), e);
        } finally {
            active = previous;
        }
    }
}
