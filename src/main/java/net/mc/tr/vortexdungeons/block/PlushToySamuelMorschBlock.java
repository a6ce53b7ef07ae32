package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_16; decorative only.
 */
public class PlushToySamuelMorschBlock extends PlushToyBlock {
	public PlushToySamuelMorschBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
