// Stand-in for the Forge host: a registry kept in insertion order. Any minecraft: id asked for is
// vanilla content, made on first request; other unknown ids give null. Tags are read from
// data/<ns>/tags/<folder>/<path>.json on the classpath.
package net.minecraftforge.registries;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Function<ResourceLocation, V> vanilla;
	private final String tagFolder;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();
	private final Map<TagKey<V>, ITag<V>> tags = new HashMap<>();

	public ForgeRegistry(ResourceKey<? extends Registry<V>> key, Function<ResourceLocation, V> vanilla, String tagFolder) {
		this.key = key;
		this.vanilla = vanilla;
		this.tagFolder = tagFolder;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
		ForgeRegistry<V> registry = (ForgeRegistry<V>) BY_KEY.get(key);
		return registry != null ? registry : new ForgeRegistry<>(key, null, null);
	}

	public ResourceKey<? extends Registry<V>> key() {
		return key;
	}

	public synchronized void register(ResourceLocation id, V value) {
		if (entries.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id);
		entries.put(id, value);
		keys.put(value, id);
	}

	@Override
	public synchronized V getValue(ResourceLocation id) {
		V value = entries.get(id);
		// Any minecraft: id is made and kept here, even one vanilla lacks, whereas Forge gives
		// only existing entries, or the registry default for an unknown id.
		if (value == null && vanilla != null && id.m_135827_().equals("minecraft")) {
			value = vanilla.apply(id);
			if (entries.containsKey(id))
				return entries.get(id);
			register(id, value);
		}
		return value;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation id) {
		return entries.containsKey(id);
	}

	@Override
	public synchronized Collection<V> getValues() {
		return new ArrayList<>(entries.values());
	}

	@Override
	public ITagManager<V> tags() {
		// Each tag is read once, from the classpath alone, and cached with no reload, unlike
		// Forge, where data packs bind tags on each reload.
		return tagFolder == null ? null : tagKey -> tags.computeIfAbsent(tagKey, k -> new Tag(load(k.f_203868_(), new LinkedHashSet<>())));
	}

	private Set<V> load(ResourceLocation tag, Set<V> into) {
		String path = "data/" + tag.m_135827_() + "/tags/" + tagFolder + "/" + tag.m_135815_() + ".json";
		try (InputStream in = ForgeRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return into;
			for (JsonElement element : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
				// An entry's required flag is ignored and an unknown id is dropped, whereas
				// vanilla tag loading rejects a tag missing a required entry.
				String id = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
				if (id.startsWith("#")) {
					load(new ResourceLocation(id.substring(1)), into);
				} else {
					V value = getValue(new ResourceLocation(id));
					if (value != null)
						into.add(value);
				}
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot read tag " + path, e);
		}
		return into;
	}

	private class Tag implements ITag<V> {
		private final List<V> values;

		Tag(Set<V> values) {
			this.values = new ArrayList<>(values);
		}

		@Override
		public boolean contains(V value) {
			return values.contains(value);
		}

		@Override
		public Optional<V> getRandomElement(RandomSource random) {
			return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
		}

		@Override
		public List<V> values() {
			return values;
		}
	}
}
