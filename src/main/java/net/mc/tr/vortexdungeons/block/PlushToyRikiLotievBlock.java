package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_14; decorative only.
 */
public class PlushToyRikiLotievBlock extends PlushToyBlock {
	public PlushToyRikiLotievBlock() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
