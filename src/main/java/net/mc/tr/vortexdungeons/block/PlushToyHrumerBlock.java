package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTHrumerInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_05; right-click runs PTHrumerInteractProcedure.
 */
public class PlushToyHrumerBlock extends PlushToyBlock {
	public PlushToyHrumerBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTHrumerInteractProcedure::execute);
	}
}
