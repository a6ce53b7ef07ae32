package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTFtrInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_28; right-click runs PTFtrInteractProcedure.
 */
public class PlushToyFtrBlock extends PlushToyBlock {
	public PlushToyFtrBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTFtrInteractProcedure::execute);
	}
}
