// Stand-in for Minecraft's dedicated server: one overworld, one player, the commands; loads the mod on start.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public MinecraftServer(Path worldFolder) {
		Loader.loadMods();
		overworld = new ServerLevel(this, worldFolder);
		CommandRegistrationCallback.EVENT.invoker().register(commands, new CommandBuildContext() {}, Commands.CommandSelection.DEDICATED);
		// The player is added without Fabric's INIT or JOIN connection events firing, though
		// DISCONNECT still fires on stop.
		ServerPlayer player = new ServerPlayer(overworld);
		playerList.getPlayers().add(player);
		overworld.addFreshEntity(player);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return Level.OVERWORLD.equals(key) ? overworld : null;
	}

	public CommandDispatcher<CommandSourceStack> getCommands() {
		return commands;
	}

	/**
	 * START_SERVER_TICK never fires here, unlike Fabric, which fires it before the levels tick.
	 */
	public void tickServer() {
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void stopServer() {
		playerList.getPlayers().forEach(player ->
				ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ServerGamePacketListenerImpl(player), this));
		overworld.getDataStorage().saveAndJoin();
	}
}
