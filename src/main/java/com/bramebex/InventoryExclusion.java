/*
 * Builds an immutable set of the mod's five items and seven vanilla items for membership checks.
 */
package com.bramebex;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class InventoryExclusion {
    
    /**
     * Set.of rejects duplicates and nulls, so a repeated entry or an unset ModItems field makes
     * this class fail to load.
     */
    public static final Set<Item> EXCLUDED = Set.of(
        ModItems.CREATIVE,
        ModItems.FLIGHT_FRAGMENT,
        ModItems.INSTANT_BREAK_FRAGMENT,
        ModItems.INVENTORY_FRAGMENT,
        ModItems.INVINCIBILITY_FRAGMENT,
        
        Items.BEDROCK,
        Items.DRAGON_EGG,
        Items.COMMAND_BLOCK,
        Items.REPEATING_COMMAND_BLOCK,
        Items.CHAIN_COMMAND_BLOCK,
        Items.ELYTRA,
        Items.TOTEM_OF_UNDYING
    );
}
