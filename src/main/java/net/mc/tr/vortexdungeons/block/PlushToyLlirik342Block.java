package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTLlirik342InteractProcedure;

/**
 * Plush toy, block id plush_toy_person_36; right-click runs PTLlirik342InteractProcedure.
 */
public class PlushToyLlirik342Block extends PlushToyBlock {
	public PlushToyLlirik342Block() {
		// Each right-click runs the procedure, with no side check.
		super(PTLlirik342InteractProcedure::execute);
	}
}
