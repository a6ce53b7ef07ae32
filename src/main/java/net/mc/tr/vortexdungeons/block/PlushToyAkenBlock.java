package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTAkenInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_21; right-click runs PTAkenInteractProcedure.
 */
public class PlushToyAkenBlock extends PlushToyBlock {
	public PlushToyAkenBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTAkenInteractProcedure::execute);
	}
}
