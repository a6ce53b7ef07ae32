package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_33; decorative only.
 */
public class PlushToyNoneBlock extends PlushToyBlock {
	public PlushToyNoneBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
