package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTKkirkaInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_45; right-click runs PTKkirkaInteractProcedure.
 */
public class PlushToyKkirkaBlock extends PlushToyBlock {
	public PlushToyKkirkaBlock() {
		// Each right-click runs the procedure, with no side check.
		super(PTKkirkaInteractProcedure::execute);
	}
}
