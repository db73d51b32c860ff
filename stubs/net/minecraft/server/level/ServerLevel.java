// Stand-in for Minecraft's server level: min Y -64, its entities and its data storage.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, Path worldFolder) {
		this.server = server;
		dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Fixed here; Minecraft takes it from the dimension type.
	 */
	public int getMinY() {
		return -64;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	/**
	 * Fabric would also fire END_LEVEL_TICK after the level ticks; this does not.
	 */
	public void tick() {
		ServerTickEvents.START_LEVEL_TICK.invoker().onStartTick(this);
		List.copyOf(entities).forEach(Entity::tick);
		entities.removeIf(Entity::isRemoved);
	}
}
