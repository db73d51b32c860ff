package com.bramebex;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Toggleable item, the fragment of resources, whose INVENTORY_ACTIVE marker InventoryFragmentHandler
 * reads every tick. Only one can be crafted per server, enforced through UniqueItemState.
 */
public class InventoryFragment extends Item {

    public InventoryFragment(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        // Only the server toggles the marker component.
        if (!world.isClientSide()) {
            ItemStack stack = player.getItemInHand(hand);
            // A missing marker counts as off, so the first use turns resource refilling on.
            boolean active = Boolean.TRUE.equals(stack.getOrDefault(ModComponents.INVENTORY_ACTIVE, false));
            stack.set(ModComponents.INVENTORY_ACTIVE, !active);
        }
        // SUCCESS is returned on both sides, including the client, which never touches the marker.
        return InteractionResult.SUCCESS;
    }

    private void refundIngrediants(Player player){
        player.getInventory().placeItemBackInInventory(new ItemStack(Items.NETHERITE_BLOCK, 4));
        player.getInventory().placeItemBackInInventory(new ItemStack(Items.ENDER_CHEST, 1));
        player.getInventory().placeItemBackInInventory(new ItemStack(Items.GOLDEN_APPLE, 4));
    }

    @Override
    public void onCraftedBy(ItemStack stack, Player player) {
        super.onCraftedBy(stack, player);
        Level world = player.level();

        if(!world.isClientSide()) {
            MinecraftServer server = world.getServer();
            UniqueItemState state = UniqueItemState.get(server);

            // The registry id of this item type is the claim key, so each fragment type can be
            // claimed once.
            String itemId = BuiltInRegistries.ITEM.getKey(this).toString();

            // On a failed claim the crafted stack is emptied and the listed ingredients are added
            // back to the inventory, or dropped where it is full.
            if(!state.tryClaim(itemId)){
                stack.shrink(stack.getCount());
                player.sendSystemMessage(Component.literal("This fragment has already been made! Only 1 of each fragment can exist."));
                refundIngrediants(player);
            }
        }
    }
}
