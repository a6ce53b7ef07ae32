package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTDrLoptrInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_18; right-click runs PTDrLoptrInteractProcedure.
 */
public class PlushToyDrLoptrBlock extends PlushToyBlock {
	public PlushToyDrLoptrBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTDrLoptrInteractProcedure::execute);
	}
}
