/*
 * Makes a left click on a block break that block at once, for a server player who has a flagged
 * instant break fragment in the inventory. The normal restriction, interaction and reach checks
 * run first. On success, loot is dropped through Block.dropResources with the main-hand item as
 * the tool, and then the block is removed. The callback returns SUCCESS, which cancels vanilla
 * mining; in every other case it returns PASS and normal breaking goes on.
 */
package com.bramebex;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Instant Break Fragment grants instamine on all blocks except bedrock.
 */
public class InstantBreakHandler {

    public static void register() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Client attacks pass unchanged; the block is removed only on the server, and the
            // client learns of it through the usual block update.
            if (world.isClientSide()) return InteractionResult.PASS;

            if (player instanceof ServerPlayer serverPlayer) {
                if (!hasInstantBreak(serverPlayer)) return InteractionResult.PASS;
                // The game-mode, spawn-protection and reach checks of normal breaking still apply.
                if (serverPlayer.blockActionRestricted(world, pos, serverPlayer.gameMode.getGameModeForPlayer())
                        || !world.mayInteract(serverPlayer, pos) || !serverPlayer.canInteractWithBlock(pos, 1.0)) return InteractionResult.PASS;

                BlockState state = world.getBlockState(pos);
                // The block entity is read before removal so that the loot roll can still use it.
                BlockEntity blockEntity = world.getBlockEntity(pos);

                // Allow breaking everything except bedrock
                if (state.getBlock() == Blocks.BEDROCK) return InteractionResult.PASS;

                // Drop the block's resources and remove it
                Block.dropResources(state, (ServerLevel) world, pos, blockEntity, player, serverPlayer.getMainHandItem());
                // Removal comes after the drops so the state and block entity are still present
                // when loot is rolled; false marks the removal as not caused by a moving block.
                world.removeBlock(pos, false);
                return InteractionResult.SUCCESS;
            }

            return InteractionResult.PASS;
        });
    }

    /**
     * Scans every inventory slot and returns at the first flagged fragment; the stack held on the
     * cursor is not included here.
     */
    private static boolean hasInstantBreak(ServerPlayer player) {
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            if (stack.getItem() instanceof InstantBreakFragment &&
                    Boolean.TRUE.equals(stack.getOrDefault(ModComponents.INSTANT_BREAK_ACTIVE, false))) {
                return true;
            }
        }
        return false;
    }
}
