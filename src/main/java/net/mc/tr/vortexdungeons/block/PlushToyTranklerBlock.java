package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PT_TranklerInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_01; right-click runs PT_TranklerInteractProcedure.
 */
public class PlushToyTranklerBlock extends PlushToyBlock {
	public PlushToyTranklerBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PT_TranklerInteractProcedure::execute);
	}
}
