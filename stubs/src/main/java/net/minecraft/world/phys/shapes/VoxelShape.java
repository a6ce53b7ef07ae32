// Stand-in for the Minecraft host: a block shape made of boxes (in block units).
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
	private final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public List<double[]> boxes() {
		return boxes;
	}

	/**
	 * A zero-size box still counts, unlike the game, where it is empty.
	 */
	public boolean m_83281_() {
		return boxes.isEmpty();
	}
}
