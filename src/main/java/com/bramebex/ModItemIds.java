/*
 * Declares registry keys for the mod's five items, each made from the item registry key and a path
 * in the mod's namespace. ModItems passes each key both to Item.Properties.setId and to
 * Registry.register, so an item's own id and its registered id come from one constant.
 */
package com.bramebex;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModItemIds {

    /**
     * ResourceKey.create only builds the key and registers nothing, so the key can exist before
     * its item does.
     */
    public static final ResourceKey<Item> CREATIVE = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "creative")
    );

    public static final ResourceKey<Item> FLIGHT_FRAGMENT = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "flight_fragment")
    );

    public static final ResourceKey<Item> INSTANT_BREAK_FRAGMENT = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "instant_break_fragment")
    );

    public static final ResourceKey<Item> INVENTORY_FRAGMENT = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "inventory_fragment")
    );

    public static final ResourceKey<Item> INVINCIBILITY_FRAGMENT = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "invincibility_fragment")
    );
}
