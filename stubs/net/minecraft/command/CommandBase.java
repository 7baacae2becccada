// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) { return Collections.emptyList(); }

    @Override
    public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    public static double func_175765_c(String input) throws NumberInvalidException {
        try {
            double value = Double.parseDouble(input);
            if (Double.isFinite(value)) return value;
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new NumberInvalidException("commands.generic.num.invalid", input);
    }

    /** The options that begin with the last word, ignoring case. */
    public static List<String> func_175762_a(String[] args, Collection<?> possibleCompletions) {
        // When nothing matches, the game also matches a ResourceLocation option by its path alone;
        // that fallback is absent here.
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<>();
        for (Object option : possibleCompletions) {
            if (option.toString().toLowerCase().startsWith(last)) matches.add(option.toString());
        }
        return matches;
    }
}
