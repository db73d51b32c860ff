// Stand-in for Minecraft's command source: a player and its permissions.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;

public class CommandSourceStack {
	private final ServerPlayer player;
	private final PermissionSet permissions;

	public CommandSourceStack(ServerPlayer player, PermissionSet permissions) {
		this.player = player;
		this.permissions = permissions;
	}

	public MinecraftServer getServer() {
		return player.level().getServer();
	}

	public PermissionSet permissions() {
		return permissions;
	}

	/**
	 * broadcastToAdmins is ignored here; Minecraft may also tell operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		player.sendSystemMessage(message.get());
	}
}
