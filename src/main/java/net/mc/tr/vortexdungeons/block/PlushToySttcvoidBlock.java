package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTSttcvoidIteractProcedure;

/**
 * Plush toy, block id plush_toy_person_23; right-click runs PTSttcvoidIteractProcedure.
 */
public class PlushToySttcvoidBlock extends PlushToyBlock {
	public PlushToySttcvoidBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTSttcvoidIteractProcedure::execute);
	}
}
