package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTStron90blueInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_48; right-click runs PTStron90blueInteractProcedure.
 */
public class PlushToyStron90blueBlock extends PlushToyBlock {
	public PlushToyStron90blueBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTStron90blueInteractProcedure::execute);
	}
}
