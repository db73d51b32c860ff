/*
 * Registers a wipeuniqueitems command, allowed only for sources with moderator permission, that
 * clears every claimed id from UniqueItemState and reports success.
 */
package com.bramebex;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.permissions.Permissions;

public class recipeLifetimeWiper {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("wipeuniqueitems")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_MODERATOR))
                .executes(ctx -> {
                    MinecraftServer server = ctx.getSource().getServer();
                    UniqueItemState.get(server).wipeClaimedItems();

                    // Passing true also sends the feedback to other operators.
                    ctx.getSource().sendSuccess(() -> Component.literal("All claimed items wiped."), true);


                    // Brigadier takes 1 as the result of one successful run.
                    return 1;
                })
        );
    }

}
