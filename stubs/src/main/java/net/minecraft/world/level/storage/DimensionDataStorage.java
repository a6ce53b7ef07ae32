// Stand-in for the Minecraft host: a level's saved data, one file per name under data/.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path dataDir;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path dataDir) {
		this.dataDir = dataDir;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataDir.resolve(key + ".dat");
			if (!Files.exists(file))
				return create.get();
			try {
				// Reads the file as SNBT text, where the game reads gzip-compressed binary NBT.
				return load.apply(TagParser.m_129359_(Files.readString(file, StandardCharsets.UTF_8)).m_128469_("data"));
			} catch (IOException e) {
				// A read failure throws here, where the game logs it and makes a fresh value
				// instead.
				throw new UncheckedIOException(e);
			}
		});
	}

	public void m_78151_() {
		for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
			if (!entry.getValue().m_77764_())
				continue;
			CompoundTag root = new CompoundTag();
			root.m_128365_("data", entry.getValue().m_7176_(new CompoundTag()));
			try {
				Files.createDirectories(dataDir);
				Files.writeString(dataDir.resolve(entry.getKey() + ".dat"), root.toString(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			entry.getValue().m_77760_(false);
		}
	}
}
