package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTMisha1225InteractProcedure;

/**
 * Plush toy, block id plush_toy_person_31; right-click runs PTMisha1225InteractProcedure.
 */
public class PlushToyMisha1225Block extends PlushToyBlock {
	public PlushToyMisha1225Block() {
		// Each right-click runs the procedure, with no side check.
		super(PTMisha1225InteractProcedure::execute);
	}
}
