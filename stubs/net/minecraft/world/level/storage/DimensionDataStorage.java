// Stand-in for Minecraft's data storage: <world>/data/<namespace>/<path>.json, read and written through each type's codec.
package net.minecraft.world.level.storage;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Path dataFolder;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, key -> read(type));
	}

	@SuppressWarnings("unchecked")
	public void saveAndJoin() {
		cache.forEach((type, data) -> {
			if (data.isDirty()) write((SavedDataType<SavedData>) type, data);
		});
	}

	private <T extends SavedData> T read(SavedDataType<T> type) {
		Path file = file(type);
		try {
			return Files.exists(file) ? type.codec().decode(JsonParser.parseString(Files.readString(file))) : type.constructor().get();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private <T extends SavedData> void write(SavedDataType<T> type, T data) {
		Path file = file(type);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, type.codec().encode(data).toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		data.setDirty(false);
	}

	private Path file(SavedDataType<?> type) {
		// Minecraft keeps saved data as compressed NBT .dat files instead of JSON text.
		return dataFolder.resolve(type.id().namespace()).resolve(type.id().path() + ".json");
	}
}
