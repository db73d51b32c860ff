// Stand-in for Minecraft's item stack component type; stacks are not saved or sent here, so its codecs go unused.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;

public class DataComponentType<T> {
	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this));
	}

	public static class Builder<T> {
		public Builder<T> persistent(Codec<T> codec) {
			return this;
		}

		public Builder<T> networkSynchronized(Codec<T> streamCodec) {
			return this;
		}

		public DataComponentType<T> build() {
			return new DataComponentType<>();
		}
	}
}
