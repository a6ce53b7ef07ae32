package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTPhilian73InteractProcedure;

/**
 * Plush toy, block id plush_toy_person_42; right-click runs PTPhilian73InteractProcedure.
 */
public class PlushToyPhilian73Block extends PlushToyBlock {
	public PlushToyPhilian73Block() {
		// Each right-click runs the procedure, with no side check.
		super(PTPhilian73InteractProcedure::execute);
	}
}
