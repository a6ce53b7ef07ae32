package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_15; decorative only.
 */
public class PlushToyMedNik0Block extends PlushToyBlock {
	public PlushToyMedNik0Block() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
