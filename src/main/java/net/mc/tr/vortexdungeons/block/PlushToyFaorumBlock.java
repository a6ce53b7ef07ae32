package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_12; decorative only.
 */
public class PlushToyFaorumBlock extends PlushToyBlock {
	public PlushToyFaorumBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
