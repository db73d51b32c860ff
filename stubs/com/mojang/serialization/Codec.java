// Stand-in for DataFixerUpper's Codec: values to and from JSON (gson).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.function.Function;

/**
 * Encodes only to gson JSON and throws on bad input, where DataFixerUpper's Codec returns a
 * DataResult.
 */
public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
	public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);
	public static final Codec<Boolean> BOOL = new Codec<>(JsonPrimitive::new, JsonElement::getAsBoolean);

	public Codec<List<A>> listOf() {
		return new Codec<>(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encode(value)));
			return array;
		}, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
	}

	public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
	}

	public JsonElement encode(A value) {
		return encoder.apply(value);
	}

	public A decode(JsonElement json) {
		return decoder.apply(json);
	}
}
