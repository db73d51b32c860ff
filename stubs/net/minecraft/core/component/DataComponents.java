// Stand-in for Minecraft's built-in item stack components.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;

public class DataComponents {
	/**
	 * No save or network codec, unlike Minecraft's.
	 */
	public static final DataComponentType<Unit> UNBREAKABLE = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
			Identifier.withDefaultNamespace("unbreakable"), DataComponentType.<Unit>builder().build());
}
