// Stand-in for Fabric Loader: reads fabric.mod.json and starts the mod's main entrypoints once.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import net.fabricmc.api.ModInitializer;

public final class Loader {
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded) return;
		loaded = true;
		try {
			// Reads only string main entries from one fabric.mod.json; Fabric Loader also accepts
			// object entries and loads every mod found.
			for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static List<String> mixinConfigs() {
		return modJson().getAsJsonArray("mixins").asList().stream().map(JsonElement::getAsString).toList();
	}

	private static JsonObject modJson() {
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
