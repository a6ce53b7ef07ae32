// Stand-in for the Minecraft client host: a whole mesh, reached through its root part.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

	public MeshDefinition() {
	}

	/** getRoot */
	public PartDefinition m_171576_() {
		return root;
	}
}
