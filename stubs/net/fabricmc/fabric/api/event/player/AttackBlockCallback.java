// Stand-in for Fabric API's block attack callback: the first result that is not PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface AttackBlockCallback {
	Event<AttackBlockCallback> EVENT = new Event<>(handlers -> (player, level, hand, pos, direction) -> {
		for (AttackBlockCallback handler : handlers) {
			InteractionResult result = handler.interact(player, level, hand, pos, direction);
			if (result != InteractionResult.PASS) return result;
		}
		return InteractionResult.PASS;
	});

	InteractionResult interact(Player player, Level level, InteractionHand hand, BlockPos pos, Direction direction);
}
