// Stand-in for Brigadier's dispatcher: literal commands, run when their requirement accepts the source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command);
	}

	public int execute(String input, S source) {
		// Looks up the whole trimmed input as one literal; Brigadier parses arguments and throws
		// CommandSyntaxException.
		LiteralArgumentBuilder<S> command = commands.get(input.trim());
		if (command == null || command.getCommand() == null || !command.getRequirement().test(source)) {
			throw new IllegalArgumentException("Unknown or incomplete command");
		}
		return command.getCommand().applyAsInt(new CommandContext<>(source));
	}
}
