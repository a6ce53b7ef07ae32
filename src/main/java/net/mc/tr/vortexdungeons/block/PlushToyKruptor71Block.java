package net.mc.tr.vortexdungeons.block;

/**
 * Plush toy, block id plush_toy_person_03; decorative only.
 */
public class PlushToyKruptor71Block extends PlushToyBlock {
	public PlushToyKruptor71Block() {
		// With no interaction, a right-click falls through to Block's own handling.
		super();
	}
}
