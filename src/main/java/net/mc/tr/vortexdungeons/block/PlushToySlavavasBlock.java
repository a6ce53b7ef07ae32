package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTSlavavasInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_20; right-click runs PTSlavavasInteractProcedure.
 */
public class PlushToySlavavasBlock extends PlushToyBlock {
	public PlushToySlavavasBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTSlavavasInteractProcedure::execute);
	}
}
