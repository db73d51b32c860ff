package com.bramebex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

/**
 * Server-side driver for the flight and Creative granted by the mod's items. State is kept per
 * player UUID and is recomputed every tick from what the player holds.
 */
public class AbilitiesHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(AbilitiesHandler::onTick);
        // Drop both entries when a player leaves, so the maps hold nothing for players who are
        // offline; the recorded mode is restored first, so the player is not saved in Creative.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            UUID uuid = handler.getPlayer().getUUID();
            creativeGrace.remove(uuid);
            applyCreative(handler.getPlayer(), false);
        });
    }

    /**
     * At the standard 20 ticks per second, 300 ticks is 15 seconds.
     */
    private static final int CREATIVE_GRACE_TICKS = 300;

    // Remaining grace ticks for players whose Creative item has left the inventory.
    private static final Map<UUID, Integer> creativeGrace = new HashMap<>();
    // The game mode a player entered Creative from, so losing Creative restores it.
    private static final Map<UUID, GameType> previousMode = new HashMap<>();

    private static void onTick(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            boolean flight = false;
            boolean creativePresent = false;
            boolean creativeActive = false;

            // Items currently held on the cursor count too.
            ItemStack cursor = player.containerMenu.getCarried();
            // getOrDefault(false) treats a stack that never had the marker as inactive.
            // Boolean.TRUE.equals also makes a null value count as off.
            if (cursor.getItem() instanceof FlightFragment && Boolean.TRUE.equals(cursor.getOrDefault(ModComponents.FLIGHT_ACTIVE, false))) {
                flight = true;
            }
            if (cursor.getItem() instanceof CreativeItem) {
                creativePresent = true;
                if (Boolean.TRUE.equals(cursor.getOrDefault(ModComponents.CREATIVE_ACTIVE, false))) creativeActive = true;
            }

            Inventory inv = player.getInventory();
            // This covers every slot of Inventory, including armor and offhand, not only the
            // hotbar.
            for (int i = 0; i < inv.getContainerSize(); i++) {
                ItemStack stack = inv.getItem(i);
                if (stack.getItem() instanceof FlightFragment && Boolean.TRUE.equals(stack.getOrDefault(ModComponents.FLIGHT_ACTIVE, false))) flight = true;
                if (stack.getItem() instanceof CreativeItem) {
                    creativePresent = true;
                    if (Boolean.TRUE.equals(stack.getOrDefault(ModComponents.CREATIVE_ACTIVE, false))) creativeActive = true;
                }
            }

            // Active Creative also implies flight, which is why the result is passed to
            // applyFlight as well.
            boolean cActive = resolveCreative(player.getUUID(), creativePresent, creativeActive);

            applyFlight(player, flight || cActive);
            applyCreative(player, cActive);
        }
    }

    // Decides whether Creative is effectively active this tick and maintains the grace
    // window. Grace is re-armed while an active item is present and counts down once the
    // item is gone from the inventory; toggling the marker off ends Creative immediately.
    private static boolean resolveCreative(UUID uuid, boolean present, boolean active) {
        if (present) {
            if (active) {
                creativeGrace.put(uuid, CREATIVE_GRACE_TICKS); // re-arm while the item is present
                return true;
            }
            creativeGrace.remove(uuid); // marker off: clear any remaining grace
            return false;
        }
        // Example: with 300 left on the last present tick, the next 300 absent ticks return true
        // while counting down to 0. The 301st tick removes the entry and returns false.
        int left = creativeGrace.getOrDefault(uuid, 0);
        if (left <= 0) {
            creativeGrace.remove(uuid);
            return false;
        }
        creativeGrace.put(uuid, left - 1);
        return true;
    }

    /**
     * Only writes and resyncs when mayfly actually changes, so nothing is sent on steady ticks. A
     * player in Creative or Spectator mode always keeps mayfly.
     */
    private static void applyFlight(ServerPlayer player, boolean active) {
        Abilities abilities = player.getAbilities();
        boolean shouldFly = active || player.gameMode.getGameModeForPlayer() == GameType.CREATIVE || player.isSpectator();
        if (abilities.mayfly == shouldFly) return;
        abilities.mayfly = shouldFly;
        if (!shouldFly) {
            // Clear flying too, so a player in mid-air doesn't stay airborne after mayfly is
            // revoked.
            abilities.flying = false;
        }
        player.onUpdateAbilities();
    }

    private static void applyCreative(ServerPlayer player, boolean active) {
        GameType current = player.gameMode.getGameModeForPlayer();
        UUID uuid = player.getUUID();

        if (active) {
            // putIfAbsent keeps the first recorded mode across ticks. If the player was already in
            // Creative, SURVIVAL is recorded, so losing the grant lands them in Survival.
            previousMode.putIfAbsent(uuid,
                    current == GameType.CREATIVE ? GameType.SURVIVAL : current);
            if (current != GameType.CREATIVE) {
                player.setGameMode(GameType.CREATIVE);
            }
        } else if (previousMode.containsKey(uuid)) {
            GameType restore = previousMode.remove(uuid);
            // Only restore while still in Creative. If the mode was changed some other way, the
            // record is simply dropped.
            if (current == GameType.CREATIVE) {
                player.setGameMode(restore);
            }
        }
    }
}
