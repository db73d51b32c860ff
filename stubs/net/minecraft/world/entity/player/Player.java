// Stand-in for Minecraft's player, standing at x 0.5, z 0.5: inventory, cursor, abilities, chat, game-mode and reach rules.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();

	protected Player(Level level) {
		super(level, 64);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND_SLOT);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public void sendSystemMessage(Component message) {
		System.out.println("[chat] " + message.getString());
	}

	public void onUpdateAbilities() {
	}

	/**
	 * Adventure mode always restricts here; Minecraft lets it through when the player may build or
	 * the main-hand item may break that block.
	 */
	public boolean blockActionRestricted(Level level, BlockPos pos, GameType mode) {
		return mode == GameType.ADVENTURE || mode == GameType.SPECTATOR;
	}

	public boolean canInteractWithBlock(BlockPos pos, double buffer) {
		double range = 4.5 + buffer, x = gap(0.5, pos.x()), y = gap(getY() + 1.62, pos.y()), z = gap(0.5, pos.z());
		return x * x + y * y + z * z < range * range;
	}

	// Distance along one axis from the eye to a block's side, 0 within the block.
	private static double gap(double eye, int block) {
		return Math.max(Math.abs(eye - block - 0.5) - 0.5, 0);
	}
}
