// Stand-in for the Minecraft client host: a node of a mesh (its boxes, rest pose and named children).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeDefinition> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<CubeDefinition> cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	/** addOrReplaceChild */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(new ArrayList<>(cubes.getCubes()), pose);
		PartDefinition old = children.put(name, child);
		if (old != null)
			child.children.putAll(old.children);
		return child;
	}

	public PartDefinition getChild(String name) {
		return children.get(name);
	}

	public List<CubeDefinition> getCubes() {
		return Collections.unmodifiableList(cubes);
	}

	/** Bakes this node and its children into a ModelPart tree for a texture of the given size. */
	public ModelPart bake(int texWidth, int texHeight) {
		List<ModelPart.Cube> baked = new ArrayList<>();
		for (CubeDefinition c : cubes)
			baked.add(new ModelPart.Cube(c.texU, c.texV, c.minX, c.minY, c.minZ, c.width, c.height, c.depth,
					c.grow.growX, c.grow.growY, c.grow.growZ, c.mirror, texWidth, texHeight));
		Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
		children.forEach((name, def) -> bakedChildren.put(name, def.bake(texWidth, texHeight)));
		ModelPart part = new ModelPart(baked, bakedChildren);
		part.setInitialPose(pose);
		return part;
	}
}
