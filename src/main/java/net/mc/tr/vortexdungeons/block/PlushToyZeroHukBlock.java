package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTZeroHukInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_39; right-click runs PTZeroHukInteractProcedure.
 */
public class PlushToyZeroHukBlock extends PlushToyBlock {
	public PlushToyZeroHukBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTZeroHukInteractProcedure::execute);
	}
}
