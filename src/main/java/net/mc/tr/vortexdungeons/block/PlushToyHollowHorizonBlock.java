package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_26; decorative only.
 */
public class PlushToyHollowHorizonBlock extends PlushToyBlock {
	public PlushToyHollowHorizonBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
