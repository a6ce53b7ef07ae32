package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTAlaziInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_29; right-click runs PTAlaziInteractProcedure.
 */
public class PlushToyAlaziBlock extends PlushToyBlock {
	public PlushToyAlaziBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTAlaziInteractProcedure::execute);
	}
}
