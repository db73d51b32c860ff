// Stand-in for Minecraft's level: blocks kept by position, air where none is set; spawn protection.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD =
			new ResourceKey<>(Identifier.withDefaultNamespace("dimension"), Identifier.withDefaultNamespace("overworld"));
	private static final BlockState AIR = Blocks.AIR.defaultBlockState();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	/**
	 * Always false in this stub, unlike Minecraft, where a client-side level returns true.
	 */
	public boolean isClientSide() {
		return false;
	}

	public abstract MinecraftServer getServer();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/**
	 * Always null in this stub, unlike Minecraft, which returns the block entity stored at that
	 * position.
	 */
	public BlockEntity getBlockEntity(BlockPos pos) {
		return null;
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	// Within 16 blocks of the spawn at x 0, z 0, only operators may change blocks.
	public boolean mayInteract(Entity entity, BlockPos pos) {
		return !(entity instanceof ServerPlayer player) || player.permissionLevel > 0 || Math.max(Math.abs(pos.x()), Math.abs(pos.z())) > 16;
	}

	public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
		return blocks.remove(pos) != null;
	}
}
