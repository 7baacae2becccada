// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message, Object... objects) {
        super(message);
    }
}
