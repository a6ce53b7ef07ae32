// Stand-in for the Minecraft client host: the baked models. A location nobody asked to load is the missing model.
package net.minecraft.client.resources.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
	private final BakedModel missingModel = new Baked(new ResourceLocation("minecraft", "builtin/missing"));
	private final Map<ResourceLocation, BakedModel> models = new LinkedHashMap<>();

	/** Bakes the standalone models asked for through ModelEvent.RegisterAdditional. */
	public ModelManager(Set<ResourceLocation> additionalModels) {
		// Only these are baked, unlike Minecraft, which bakes all block models.
		for (ResourceLocation id : additionalModels)
			models.put(id, new Baked(id));
	}

	/** getModel (Forge): the baked model of that location, or the missing model. */
	public BakedModel getModel(ResourceLocation modelLocation) {
		return models.getOrDefault(modelLocation, missingModel);
	}

	public Set<ResourceLocation> loaded() {
		return Collections.unmodifiableSet(models.keySet());
	}

	private record Baked(ResourceLocation location) implements BakedModel {
		@Override
		public String toString() {
			return "BakedModel[" + location + "]";
		}
	}
}
