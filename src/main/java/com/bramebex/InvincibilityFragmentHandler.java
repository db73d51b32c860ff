/*
 * Filters damage to players through the allow-damage event. While an active invincibility fragment
 * is in the inventory, damage types listed in InvincibilityImmunities are cancelled outright, and
 * any other type is applied again at half strength while the original event is cancelled. A
 * thread-local flag lets the nested hurtServer call through, so the damage is not halved a second
 * time.
 */
package com.bramebex;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class InvincibilityFragmentHandler {

    private static final float RESISTANCE = 0.5f; // 50% damage reduction for non-fully-immune types

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Re-entrancy guard: our own hurtServer() call fires this event again.
            if (REENTRANT.get()) return true;

            if (entity instanceof ServerPlayer player) {
                if (!hasActiveInvincibilityFragment(player)) return true;

                // The predicate form of is tests the damage type's resource key, so entries in
                // FULL_IMMUNITY match by key.
                if (source.typeHolder().is(InvincibilityImmunities.FULL_IMMUNITY::contains)) {
                    return false; // Cancel: full immunity
                }

                // Non-immune: apply 50% resistance manually and cancel the original hit.
                REENTRANT.set(true);
                try {
                    // For example, a 10-point hit is cancelled and replaced by a 5-point hit,
                    // which returns true at the guard and is then processed normally.
                    player.hurtServer(player.level(), source, amount * RESISTANCE);
                } finally {
                    // Clearing the flag in finally keeps it from staying true if hurtServer
                    // throws; otherwise all later damage on this thread would skip the filter.
                    REENTRANT.set(false);
                }
                return false;
            }

            return true; // Allow normal damage for non-players
        });
    }

    /**
     * The flag is kept per thread, so it covers only the nested call on the same thread; it starts
     * as false.
     */
    private static final ThreadLocal<Boolean> REENTRANT = ThreadLocal.withInitial(() -> false);

    /**
     * Only inventory slots are checked, and the scan stops at the first flagged fragment.
     */
    private static boolean hasActiveInvincibilityFragment(ServerPlayer player) {
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            if (stack.getItem() instanceof InvincibilityFragment &&
                    Boolean.TRUE.equals(stack.getOrDefault(ModComponents.INVINCIBILITY_ACTIVE, false))) {
                return true;
            }
        }
        return false;
    }
}
