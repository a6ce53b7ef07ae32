package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_09; decorative only.
 */
public class PlushToyNordActBlock extends PlushToyBlock {
	public PlushToyNordActBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
