package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_24; decorative only.
 */
public class PlushToyWentoryBlock extends PlushToyBlock {
	public PlushToyWentoryBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
