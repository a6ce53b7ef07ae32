// Stand-in for the Minecraft client host: one box as a CubeListBuilder recorded it.
package net.minecraft.client.model.geom.builders;

public final class CubeDefinition {
	public final int texU, texV;
	public final float minX, minY, minZ, width, height, depth;
	public final CubeDeformation grow;
	public final boolean mirror;

	CubeDefinition(int texU, int texV, float minX, float minY, float minZ, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
		this.texU = texU;
		this.texV = texV;
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.grow = grow;
		this.mirror = mirror;
	}
}
