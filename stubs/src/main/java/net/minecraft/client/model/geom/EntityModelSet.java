// Stand-in for the Minecraft client host: the layer definitions registered on the client, baked on demand.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
		this.roots = Collections.unmodifiableMap(new LinkedHashMap<>(roots));
	}

	/** bakeLayer: a fresh ModelPart tree; fails for a layer nobody registered. */
	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.bakeRoot();
	}

	public Set<ModelLayerLocation> layers() {
		return roots.keySet();
	}
}
