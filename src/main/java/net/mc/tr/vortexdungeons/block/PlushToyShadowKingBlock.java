package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_04; decorative only.
 */
public class PlushToyShadowKingBlock extends PlushToyBlock {
	public PlushToyShadowKingBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
