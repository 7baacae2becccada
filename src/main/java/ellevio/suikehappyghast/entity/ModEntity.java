/*
 * Registers the happy ghast entity and its renderers through Forge registry events; the class is
 * subscribed automatically, so both static handlers run when their events fire.
 */
package ellevio.suikehappyghast.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

import ellevio.suikehappyghast.client.render.entity.happyghast.HappyGhastHarnessFactory;
import ellevio.suikehappyghast.client.render.entity.happyghast.HappyGhastRenderFactory;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

@Mod.EventBusSubscriber
public class ModEntity {
    
    public static final Class<HappyGhastEntity> entityHappyGhast = HappyGhastEntity.class;

    @SubscribeEvent
    public static void onRegisterEntity(RegistryEvent.Register<EntityEntry> event) {
        // Registered under suikehappyghast:happy_ghast with network id 0, tracked within 80
        // blocks, updated every 3 ticks, and sent with velocity updates.
        event.getRegistry().register(EntityEntryBuilder.create().entity(entityHappyGhast).id(new ResourceLocation("suikehappyghast", "happy_ghast"), 0).name("happy_ghast").tracker(80, 3, true).build());
    }

    @SubscribeEvent
    public static void registryModel(ModelRegistryEvent event) {
        // Entity
        RenderingRegistry.registerEntityRenderingHandler(entityHappyGhast, new HappyGhastRenderFactory());
        // The harness part class gets its own renderer factory, separate from the one for the main
        // entity.
        RenderingRegistry.registerEntityRenderingHandler(HappyGhastEntity.HarnessPart.class, new HappyGhastHarnessFactory());
    }
}
