// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.client;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public interface IClientCommand extends ICommand {
    boolean allowUsageWithoutPrefix(ICommandSender sender, String message);
}
