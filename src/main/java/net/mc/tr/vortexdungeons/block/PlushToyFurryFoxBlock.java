package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_10; decorative only.
 */
public class PlushToyFurryFoxBlock extends PlushToyBlock {
	public PlushToyFurryFoxBlock() {
		// This plush must keep the shared FACING property, because the Ysh plush turns into it.
		super();
	}
}
