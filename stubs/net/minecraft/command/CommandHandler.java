// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.command;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler {
    private final Map<String, ICommand> commandMap = new TreeMap<>();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() { return commandMap; }

    /** Runs "/name args..."; a failure is told to the sender. Returns 1 on success. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commandMap.get(words[0]);
        if (command == null) return 0;
        try {
            command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
            return 0;
        }
    }

    /** Command names for the first word, else what the command offers for its arguments. */
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] words = input.replaceFirst("^/", "").split(" ", -1);
        if (words.length == 1) return CommandBase.func_175762_a(words, commandMap.keySet());
        ICommand command = commandMap.get(words[0]);
        return command == null ? new ArrayList<>() : command.func_184883_a(null, sender, Arrays.copyOfRange(words, 1, words.length), pos);
    }
}
