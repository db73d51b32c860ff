// Stand-in for Minecraft's block: it drops its own item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final Item item;
	private final BlockState defaultState = new BlockState(this);

	public Block(Item item) {
		this.item = item;
	}

	public Item asItem() {
		return item;
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	/**
	 * Drops exactly one of the block's own item, ignoring tool, entity and block entity, where
	 * Minecraft rolls the block's loot table.
	 */
	public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.addFreshEntity(new ItemEntity(level, pos.y(), new ItemStack(state.getBlock().asItem(), 1)));
		}
	}
}
