// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
