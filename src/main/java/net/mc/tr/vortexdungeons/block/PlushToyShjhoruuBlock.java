package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTShjhoruuInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_47; right-click runs PTShjhoruuInteractProcedure.
 */
public class PlushToyShjhoruuBlock extends PlushToyBlock {
	public PlushToyShjhoruuBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTShjhoruuInteractProcedure::execute);
	}
}
