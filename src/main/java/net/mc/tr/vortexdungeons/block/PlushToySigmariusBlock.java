package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTSigmariusInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_19; right-click runs PTSigmariusInteractProcedure.
 */
public class PlushToySigmariusBlock extends PlushToyBlock {
	public PlushToySigmariusBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTSigmariusInteractProcedure::execute);
	}
}
