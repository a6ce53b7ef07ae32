// Stand-in for the Minecraft host: a fluid kind.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
	private final FluidState state = new FluidState(this);

	public FluidState m_76145_() {
		return state;
	}

	/**
	 * Fixed at 5 for every fluid; in the game each fluid sets its own.
	 */
	public int m_6718_(LevelReader level) {
		return 5;
	}
}
