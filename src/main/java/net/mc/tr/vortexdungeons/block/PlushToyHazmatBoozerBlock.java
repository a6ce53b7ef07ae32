package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTHazmatBoozerInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_50; right-click runs PTHazmatBoozerInteractProcedure.
 */
public class PlushToyHazmatBoozerBlock extends PlushToyBlock {
	public PlushToyHazmatBoozerBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTHazmatBoozerInteractProcedure::execute);
	}
}
