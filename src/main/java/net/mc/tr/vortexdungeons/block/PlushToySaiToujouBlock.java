package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTSaiToujouInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_34; right-click runs PTSaiToujouInteractProcedure.
 */
public class PlushToySaiToujouBlock extends PlushToyBlock {
	public PlushToySaiToujouBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTSaiToujouInteractProcedure::execute);
	}
}
