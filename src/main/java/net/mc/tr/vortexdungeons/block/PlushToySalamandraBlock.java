package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTSalamandraInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_30; right-click runs PTSalamandraInteractProcedure.
 */
public class PlushToySalamandraBlock extends PlushToyBlock {
	public PlushToySalamandraBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTSalamandraInteractProcedure::execute);
	}
}
