// Stand-in for Minecraft's registry holder.
package net.minecraft.core;

import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key) {
	public boolean is(Predicate<ResourceKey<T>> predicate) {
		return predicate.test(key);
	}
}
