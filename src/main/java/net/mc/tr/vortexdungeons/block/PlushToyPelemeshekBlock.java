package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTPelemeshekInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_41; right-click runs PTPelemeshekInteractProcedure.
 */
public class PlushToyPelemeshekBlock extends PlushToyBlock {
	public PlushToyPelemeshekBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTPelemeshekInteractProcedure::execute);
	}
}
