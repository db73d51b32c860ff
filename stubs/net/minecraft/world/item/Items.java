// Stand-in for Minecraft's items: the ones the mod and the stand-in's console name, with the game's stack sizes.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
	public static final Item AIR = register("air", 64);
	public static final Item STONE = register("stone", 64);
	public static final Item BEDROCK = register("bedrock", 64);
	public static final Item NETHERITE_BLOCK = register("netherite_block", 64);
	public static final Item ENDER_CHEST = register("ender_chest", 64);
	public static final Item GOLDEN_APPLE = register("golden_apple", 64);
	public static final Item ELYTRA = register("elytra", 1);
	public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", 1);
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", 1);
	public static final Item TRIDENT = register("trident", 1);
	public static final Item DRAGON_EGG = register("dragon_egg", 64);
	public static final Item COMMAND_BLOCK = register("command_block", 64);
	public static final Item REPEATING_COMMAND_BLOCK = register("repeating_command_block", 64);
	public static final Item CHAIN_COMMAND_BLOCK = register("chain_command_block", 64);

	private static Item register(String name, int maxStackSize) {
		ResourceKey<Item> key = ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.withDefaultNamespace(name));
		// Always builds a plain Item with only an id and stack size, unlike Minecraft, where
		// blocks get BlockItems and tools get durability.
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key).stacksTo(maxStackSize)));
	}
}
