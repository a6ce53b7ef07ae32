package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTGemesFoxesInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_11; right-click runs PTGemesFoxesInteractProcedure.
 */
public class PlushToyGemesFoxesBlock extends PlushToyBlock {
	public PlushToyGemesFoxesBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTGemesFoxesInteractProcedure::execute);
	}
}
