// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/** Messages between mods, handed to the receiving mod after init. */
public class FMLInterModComms {
    private static final Map<String, List<IMCMessage>> MESSAGES = new HashMap<>();

    public static boolean sendMessage(String modId, String key, String value) {
        ModContainer sender = Loader.instance().activeModContainer();
        // A message sent while no mod is active is still queued here, with a null sender; Forge
        // drops it and returns false.
        MESSAGES.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(sender == null ? null : sender.getModId(), key, value));
        return Loader.isModLoaded(modId);
    }

    /** Takes the messages waiting for the mod. */
    public static List<IMCMessage> fetchRuntimeMessages(String modId) {
        List<IMCMessage> messages = MESSAGES.remove(modId);
        return messages == null ? new ArrayList<>() : messages;
    }

    public static class IMCMessage {
        public final String key;
        private final String sender;
        private final String value;

        IMCMessage(String sender, String key, String value) {
            this.sender = sender;
            this.key = key;
            this.value = value;
        }

        public String getSender() { return sender; }

        public String getStringValue() { return value; }
    }

    public static class IMCEvent {
        private final List<IMCMessage> messages;

        public IMCEvent(List<IMCMessage> messages) { this.messages = messages; }

        public List<IMCMessage> getMessages() { return messages; }
    }
}
