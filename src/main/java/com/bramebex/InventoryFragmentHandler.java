package com.bramebex;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Inventory Fragment tops every inventory stack up to its maximum stack size each server tick,
 * except the items in InventoryExclusion.EXCLUDED.
 */
public class InventoryFragmentHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                // Only inventory slots are checked here; a fragment held on the cursor does not
                // count.
                if (!hasActiveInventoryFragment(player)) continue;

                Inventory inv = player.getInventory();
                for (int i = 0; i < inv.getContainerSize(); i++) {
                    ItemStack stack = inv.getItem(i);
                    if (!stack.isEmpty() && !InventoryExclusion.EXCLUDED.contains(stack.getItem())) {
                        stack.setCount(stack.getMaxStackSize());
                    }
                }
            }
        });
    }

    private static boolean hasActiveInventoryFragment(ServerPlayer player) {
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            if (stack.getItem() instanceof InventoryFragment &&
                    Boolean.TRUE.equals(stack.getOrDefault(ModComponents.INVENTORY_ACTIVE, false))) {
                return true;
            }
        }
        return false;
    }
}
