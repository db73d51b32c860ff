// Stand-in for Minecraft's list of online players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * The overlay flag is ignored; Minecraft shows overlay messages above the hotbar.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		players.forEach(player -> player.sendSystemMessage(message));
	}
}
