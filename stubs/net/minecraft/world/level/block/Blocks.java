// Stand-in for Minecraft's blocks: the ones the mod and the stand-in's console name.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block AIR = register("air", Items.AIR);
	public static final Block STONE = register("stone", Items.STONE);
	public static final Block BEDROCK = register("bedrock", Items.BEDROCK);

	/**
	 * Blocks are built from their item here; Minecraft builds them from properties.
	 */
	private static Block register(String name, Item item) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(item));
	}
}
