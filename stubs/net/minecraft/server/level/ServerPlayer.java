// Stand-in for Minecraft's server player: game mode and command permission level (4 once an operator).
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public int permissionLevel;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	/**
	 * Unlike Minecraft, changing mode here leaves abilities such as mayfly untouched.
	 */
	public boolean setGameMode(GameType mode) {
		if (gameMode.mode == mode) return false;
		gameMode.mode = mode;
		return true;
	}

	public boolean isSpectator() {
		return gameMode.mode == GameType.SPECTATOR;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, new PermissionSet(permissionLevel));
	}
}
