// Stand-in for the Minecraft client host: the client's block renderer.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

	/** getModelRenderer */
	public ModelBlockRenderer m_110937_() {
		return modelRenderer;
	}
}
