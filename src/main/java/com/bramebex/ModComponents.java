/*
 * Registers five boolean data component types under the mod's namespace, one marker per ability
 * item. The fields register during class initialization, which is why the mod initializer calls
 * the empty touch method: the first access runs every registration in declaration order. Each type
 * is persistent, so the flag is saved with the stack, and network synchronized, so clients see the
 * same value. Items flip these flags on use, and handlers read them with getOrDefault(..., false),
 * so a stack without the component counts as off.
 */
package com.bramebex;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModComponents {
    // Force static init of this class from onInitialize
    public static void touch() {}

    /**
     * AbilitiesHandler reads this every tick from the cursor stack and from every inventory slot;
     * FlightFragment.use flips it.
     */
    public static final DataComponentType<Boolean> FLIGHT_ACTIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "flight_active"),
            DataComponentType.<Boolean>builder()
                    .persistent(com.mojang.serialization.Codec.BOOL)
                    .networkSynchronized(net.minecraft.network.codec.ByteBufCodecs.BOOL)
                    .build()
    );

    /**
     * InvincibilityFragment.use flips this, and the damage handler reads it on every damage event
     * to a player.
     */
    public static final DataComponentType<Boolean> INVINCIBILITY_ACTIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "invincibility_active"),
            DataComponentType.<Boolean>builder()
                    .persistent(com.mojang.serialization.Codec.BOOL)
                    .networkSynchronized(net.minecraft.network.codec.ByteBufCodecs.BOOL)
                    .build()
    );

    /**
     * The path is combined with MOD_ID into bramebex:inventory_active, the id under which saved
     * stacks store this flag.
     */
    public static final DataComponentType<Boolean> INVENTORY_ACTIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "inventory_active"),
            DataComponentType.<Boolean>builder()
                    .persistent(com.mojang.serialization.Codec.BOOL)
                    .networkSynchronized(net.minecraft.network.codec.ByteBufCodecs.BOOL)
                    .build()
    );

    /**
     * InstantBreakHandler reads this on every block attack; InstantBreakFragment.use flips it.
     */
    public static final DataComponentType<Boolean> INSTANT_BREAK_ACTIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "instant_break_active"),
            DataComponentType.<Boolean>builder()
                    .persistent(com.mojang.serialization.Codec.BOOL)
                    .networkSynchronized(net.minecraft.network.codec.ByteBufCodecs.BOOL)
                    .build()
    );

    /**
     * When a CreativeItem is present with this flag false, AbilitiesHandler ends Creative at once
     * and clears any remaining grace ticks.
     */
    public static final DataComponentType<Boolean> CREATIVE_ACTIVE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "creative_active"),
            DataComponentType.<Boolean>builder()
                    .persistent(com.mojang.serialization.Codec.BOOL)
                    .networkSynchronized(net.minecraft.network.codec.ByteBufCodecs.BOOL)
                    .build()
    );
}
