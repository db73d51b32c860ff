/*
 * Creates and registers the mod's five items as static fields. Each is built by its class
 * constructor from properties that make it unbreakable, limited to stacks of one and fire
 * resistant. Registration runs while this class initializes, so the empty initialize call made
 * from the mod initializer is what triggers it.
 */
package com.bramebex;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Item;

public class ModItems {

    public static final Item CREATIVE = register(
            ModItemIds.CREATIVE, CreativeItem::new,
            new Item.Properties().component(DataComponents.UNBREAKABLE, Unit.INSTANCE).stacksTo(1).fireResistant());

    public static final Item FLIGHT_FRAGMENT = register(
            ModItemIds.FLIGHT_FRAGMENT, FlightFragment::new,
            new Item.Properties().component(DataComponents.UNBREAKABLE, Unit.INSTANCE).stacksTo(1).fireResistant());

    public static final Item INSTANT_BREAK_FRAGMENT = register(
            ModItemIds.INSTANT_BREAK_FRAGMENT, InstantBreakFragment::new,
            new Item.Properties().component(DataComponents.UNBREAKABLE, Unit.INSTANCE).stacksTo(1).fireResistant());

    public static final Item INVENTORY_FRAGMENT = register(
            ModItemIds.INVENTORY_FRAGMENT, InventoryFragment::new,
            new Item.Properties().component(DataComponents.UNBREAKABLE, Unit.INSTANCE).stacksTo(1).fireResistant());

    public static final Item INVINCIBILITY_FRAGMENT = register(
            ModItemIds.INVINCIBILITY_FRAGMENT, InvincibilityFragment::new,
            new Item.Properties().component(DataComponents.UNBREAKABLE, Unit.INSTANCE).stacksTo(1).fireResistant());

    public static Item register(ResourceKey<Item> itemKey, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
        // The item reads its id from the properties when it is constructed, so the key has to be
        // attached before the factory runs.
        Item item = itemFactory.apply(settings.setId(itemKey));

        // The same key is used here, so the registry id matches the id stored in the item.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);

        return item;
    }

    /**
     * Has no body; calling it loads the class, which runs the field initializers above.
     */
    public static void initialize() {
    }
}
