package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_22; decorative only.
 */
public class PlushToyIenumerableBlock extends PlushToyBlock {
	public PlushToyIenumerableBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
