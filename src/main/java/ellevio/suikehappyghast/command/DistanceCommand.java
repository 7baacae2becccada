/*
 * A client-side command that reads, sets or clears the shared camera distance in AngleDistance. A
 * set value overrides every other choice in AngleDistance.get, and reset writes zero so the riding
 * and default distances apply again. Messages are built from localized keys with the value
 * appended.
 */
package ellevio.suikehappyghast.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.IClientCommand;

import ellevio.suikehappyghast.client.render.AngleDistance;

public class DistanceCommand extends CommandBase implements IClientCommand{
    @Override
    public String func_71517_b() {
        return "camera_distance";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/camera_distance [set <value>|reset|*]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            sender.func_145747_a(new TextComponentString(
                I18n.func_135052_a("command.camera_distance.current") + AngleDistance.distance
            ));
            return;
        }

        // Only the first argument picks the action, case-insensitively; set reads the second
        // argument and ignores any after it.
        switch (args[0].toLowerCase()) {
            case "set":
                if (args.length < 2) {
                    throw new CommandException(I18n.func_135052_a("command.camera_distance.missing_arg") + "/camera_distance set <1~100>");
                }
                try {
                    double newValue = func_175765_c(args[1]);
                    // The accepted range is above 0 and up to 100, so 0 is refused, which also
                    // keeps set from acting as reset, while 100 is accepted.
                    if (newValue <= 0 || newValue > 100) {
                        throw new CommandException(I18n.func_135052_a("command.camera_distance.invalid_value"));
                    }
                    AngleDistance.distance = newValue;
                    sender.func_145747_a(new TextComponentString(
                        I18n.func_135052_a("command.camera_distance.set_success") + newValue
                    ));
                } catch (NumberFormatException e) {
                    throw new CommandException(I18n.func_135052_a("command.camera_distance.invalid_value"));
                }
                break;

            case "reset":
                AngleDistance.distance = 0;
                sender.func_145747_a(new TextComponentString(
                    I18n.func_135052_a("command.camera_distance.reset_success")
                ));
                break;

            // Any other first word, including get and *, just prints the current value.
            default:
                sender.func_145747_a(new TextComponentString(
                    I18n.func_135052_a("command.camera_distance.current") + AngleDistance.distance
                ));
                break;
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        // Only the first argument is completed, from set, reset and get.
        if (args.length == 1) {
            List<String> completions = new ArrayList<>();
            completions.add("set");
            completions.add("reset");
            completions.add("get");
            return func_175762_a(args, completions);
        }
        return Collections.emptyList();
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public boolean allowUsageWithoutPrefix(ICommandSender sender, String message) {
        return false;
    }
}
