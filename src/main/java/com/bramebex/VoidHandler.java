/*
 * At the start of each level tick, scans that level's entities for dropped items of five mod items
 * that have fallen below the level's minimum Y. For each of four fragment items it broadcasts a
 * chat message to all players, releases that item's registry id from UniqueItemState and empties
 * the stack. For CREATIVE it broadcasts and wipes every claimed id instead.
 */
package com.bramebex;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class VoidHandler {
    public static void register() {
        ServerTickEvents.START_LEVEL_TICK.register(serverLevel -> {
            // The threshold is the bottom build height, and an item triggers only once it is
            // strictly below it.
            int voidThres = serverLevel.getMinY();


            // The loop runs for every level that ticks, but UniqueItemState.get always resolves to
            // the overworld's state, so all dimensions update the same set.
            for(Entity entity : serverLevel.getAllEntities()) {
                if(entity instanceof ItemEntity itemEntity) {
                    ItemStack stack = itemEntity.getItem();
                    if(stack.getItem() == ModItems.INSTANT_BREAK_FRAGMENT && itemEntity.getY() < voidThres) {

                        serverLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The fragment of destruction has been absorbed into the void and is now craftable!"), false);
                        // The id is the item's registry key as a string, so it must match the
                        // exact form used when the id was claimed for the removal to have any
                        // effect.
                        String id = BuiltInRegistries.ITEM.getKey(ModItems.INSTANT_BREAK_FRAGMENT).toString();
                        UniqueItemState state =  UniqueItemState.get(serverLevel.getServer());
                        state.removeItemId(id);

                        // After setCount(0), the stack is empty and getItem() reports air, so none
                        // of the later checks in this iteration match this entity.
                        stack.setCount(0);
                    }

                    if(stack.getItem() == ModItems.INVENTORY_FRAGMENT && itemEntity.getY() < voidThres) {
                        serverLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The fragment of resources has been absorbed into the void and is now craftable!"), false);
                        String id = BuiltInRegistries.ITEM.getKey(ModItems.INVENTORY_FRAGMENT).toString();
                        UniqueItemState state =  UniqueItemState.get(serverLevel.getServer());
                        state.removeItemId(id);

                        stack.setCount(0);
                    }

                    if(stack.getItem() == ModItems.FLIGHT_FRAGMENT && itemEntity.getY() < voidThres) {
                        serverLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The fragment of flight has been absorbed into the void and is now craftable!"), false);
                        String id = BuiltInRegistries.ITEM.getKey(ModItems.FLIGHT_FRAGMENT).toString();
                        UniqueItemState state =  UniqueItemState.get(serverLevel.getServer());
                        state.removeItemId(id);

                        stack.setCount(0);

                    }

                    if(stack.getItem() == ModItems.INVINCIBILITY_FRAGMENT && itemEntity.getY() < voidThres) {


                        serverLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The fragment of invincibility has been absorbed into the void and is now craftable!"), false);
                        String id = BuiltInRegistries.ITEM.getKey(ModItems.INVINCIBILITY_FRAGMENT).toString();
                        UniqueItemState state =  UniqueItemState.get(serverLevel.getServer());
                        state.removeItemId(id);

                        stack.setCount(0);

                    }

                    // Unlike the fragment branches, this one clears every claimed id, including
                    // ids that belong to other items.
                    if(stack.getItem() == ModItems.CREATIVE && itemEntity.getY() < voidThres) {

                        serverLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The heart of creation and all of it's fragments have been absorbed into the void and is now craftable!"), false);
                        UniqueItemState state =  UniqueItemState.get(serverLevel.getServer());
                        state.wipeClaimedItems();

                        stack.setCount(0);

                    }
                }
            }



        });

    }
}
