package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_17; decorative only.
 */
public class PlushToyImperialToazterBlock extends PlushToyBlock {
	public PlushToyImperialToazterBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
