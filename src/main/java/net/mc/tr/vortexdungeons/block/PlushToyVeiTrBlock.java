package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTVeiTrInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_27; right-click runs PTVeiTrInteractProcedure.
 */
public class PlushToyVeiTrBlock extends PlushToyBlock {
	public PlushToyVeiTrBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTVeiTrInteractProcedure::execute);
	}
}
