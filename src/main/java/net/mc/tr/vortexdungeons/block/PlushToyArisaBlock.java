package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_13; decorative only.
 */
public class PlushToyArisaBlock extends PlushToyBlock {
	public PlushToyArisaBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
