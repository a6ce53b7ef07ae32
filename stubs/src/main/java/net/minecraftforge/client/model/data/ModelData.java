// Stand-in for the Forge client host: extra data a baked model can be drawn with (the stand-in carries none).
package net.minecraftforge.client.model.data;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData();

	private ModelData() {
	}
}
