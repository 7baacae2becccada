// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String message, Object... objects) { super(message, objects); }
}
