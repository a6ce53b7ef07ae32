package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTVortianskiInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_38; right-click runs PTVortianskiInteractProcedure.
 */
public class PlushToyVortianskiBlock extends PlushToyBlock {
	public PlushToyVortianskiBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTVortianskiInteractProcedure::execute);
	}
}
