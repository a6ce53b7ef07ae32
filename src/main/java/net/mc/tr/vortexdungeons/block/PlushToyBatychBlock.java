package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTBatychInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_49; right-click runs PTBatychInteractProcedure.
 */
public class PlushToyBatychBlock extends PlushToyBlock {
	public PlushToyBatychBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTBatychInteractProcedure::execute);
	}
}
