package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_25; decorative only.
 */
public class PlushToyNonameBlock extends PlushToyBlock {
	public PlushToyNonameBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
