// Stand-in for Minecraft's dropped item: gone once empty, or after 6000 ticks unless its lifetime is unlimited.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final int LIFESPAN = 6000;
	private final ItemStack item;
	private int age;
	private boolean unlimitedLifetime;

	public ItemEntity(Level level, double y, ItemStack item) {
		super(level, y);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setUnlimitedLifetime() {
		unlimitedLifetime = true;
	}

	@Override
	public void tick() {
		if (item.isEmpty() || (!unlimitedLifetime && ++age >= LIFESPAN)) discard();
	}
}
