// Stand-in for the Minecraft host: a fluid that flows from a source.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
	/**
	 * The falling flag is ignored; the game sets it on the returned state.
	 */
	public FluidState m_76068_(boolean falling) {
		return m_76145_();
	}
}
