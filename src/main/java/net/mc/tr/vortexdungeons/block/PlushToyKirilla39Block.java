package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTKirilla39InteractProcedure;

/**
 * Plush toy, block id plush_toy_person_32; right-click runs PTKirilla39InteractProcedure.
 */
public class PlushToyKirilla39Block extends PlushToyBlock {
	public PlushToyKirilla39Block() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTKirilla39InteractProcedure::execute);
	}
}
