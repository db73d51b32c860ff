// Stand-in for Minecraft's player inventory: 36 main slots, 4 armor, 1 offhand; what does not fit is dropped.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int MAIN_SIZE = 36;
	public static final int OFFHAND_SLOT = 40;
	private final ItemStack[] items = new ItemStack[41];
	private final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/**
	 * Minecraft first tops up a matching stack in the selected slot or offhand; this only scans
	 * main slots 0 to 35 in order.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < MAIN_SIZE && !stack.isEmpty(); i++) {
			if (ItemStack.isSameItemSameComponents(items[i], stack)) {
				int moved = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount());
				items[i].grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < MAIN_SIZE && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) items[i] = stack.split(stack.getMaxStackSize());
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack)) ((ServerLevel) player.level()).addFreshEntity(new ItemEntity(player.level(), player.getY(), stack));
	}
}
