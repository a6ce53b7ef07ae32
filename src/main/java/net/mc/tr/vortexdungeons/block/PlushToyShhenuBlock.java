package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTShhenuInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_43; right-click runs PTShhenuInteractProcedure.
 */
public class PlushToyShhenuBlock extends PlushToyBlock {
	public PlushToyShhenuBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTShhenuInteractProcedure::execute);
	}
}
