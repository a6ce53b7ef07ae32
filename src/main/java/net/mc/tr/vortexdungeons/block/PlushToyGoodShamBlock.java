package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTGoodShamInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_44; right-click runs PTGoodShamInteractProcedure.
 */
public class PlushToyGoodShamBlock extends PlushToyBlock {
	public PlushToyGoodShamBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTGoodShamInteractProcedure::execute);
	}
}
