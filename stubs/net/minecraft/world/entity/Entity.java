// Stand-in for Minecraft's entity: a level, a height and a removed flag.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	/**
	 * Final here, so no entity moves; Minecraft entities change position as they tick.
	 */
	private final double y;
	private final UUID uuid = UUID.randomUUID();
	private boolean removed;

	protected Entity(Level level, double y) {
		this.level = level;
		this.y = y;
	}

	public Level level() {
		return level;
	}

	public double getY() {
		return y;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void tick() {
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}
}
