package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTVolcharaInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_46; right-click runs PTVolcharaInteractProcedure.
 */
public class PlushToyVolcharaBlock extends PlushToyBlock {
	public PlushToyVolcharaBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTVolcharaInteractProcedure::execute);
	}
}
