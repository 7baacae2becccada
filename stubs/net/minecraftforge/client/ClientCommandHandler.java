// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

/** Commands the client runs itself, before a chat line would go to the server. */
public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    /** Returns 1 when a client command took the line. */
    public int executeClientCommand(ICommandSender sender, String message) {
        String name = message.trim().replaceFirst("^/", "").split(" ")[0];
        ICommand command = func_71555_a().get(name);
        if (command == null) return 0;
        if (!message.startsWith("/") && !(command instanceof IClientCommand && ((IClientCommand) command).allowUsageWithoutPrefix(sender, message))) return 0;
        func_71556_a(sender, message);
        return 1;
    }
}
