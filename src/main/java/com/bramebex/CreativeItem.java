package com.bramebex;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The heart of creation, crafted from the four fragments. AbilitiesHandler reads its
 * CREATIVE_ACTIVE marker every tick. Only one can be crafted per server, enforced through
 * UniqueItemState.
 */
public class CreativeItem extends Item {

    public CreativeItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        if (!world.isClientSide()) {
            ItemStack stack = player.getItemInHand(hand);
            // A missing marker counts as off, so the first use turns Creative on.
            boolean active = Boolean.TRUE.equals(stack.getOrDefault(ModComponents.CREATIVE_ACTIVE, false));
            stack.set(ModComponents.CREATIVE_ACTIVE, !active);
        }
        // SUCCESS is returned on both sides, including the client, which never touches the marker.
        return InteractionResult.SUCCESS;
    }

    private void refundIngrediants(Player player){
        player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.FLIGHT_FRAGMENT, 1));
        player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.INSTANT_BREAK_FRAGMENT, 1));
        player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.INVENTORY_FRAGMENT, 1));
        player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.INVINCIBILITY_FRAGMENT, 1));
    }

    @Override
    public void onCraftedBy(ItemStack stack, Player player) {
        super.onCraftedBy(stack, player);
        Level world = player.level();

        if(!world.isClientSide()) {
            MinecraftServer server = world.getServer();
            UniqueItemState state = UniqueItemState.get(server);

            // The registry id of this item type is the claim key, so it can be claimed once.
            String itemId = BuiltInRegistries.ITEM.getKey(this).toString();

            // On a failed claim the crafted stack is emptied and the four fragments are added
            // back to the inventory, or dropped where it is full.
            if(!state.tryClaim(itemId)){
                stack.shrink(stack.getCount());
                player.sendSystemMessage(Component.literal("The heart of creation has already been made! Only 1 can exist."));
                refundIngrediants(player);
            }
        }
    }
}
