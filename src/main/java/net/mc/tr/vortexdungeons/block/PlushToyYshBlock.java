package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTYshInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_02; right-click runs PTYshInteractProcedure.
 */
public class PlushToyYshBlock extends PlushToyBlock {
	public PlushToyYshBlock() {
		// The swap to the furry-fox plush keeps orientation only through the shared FACING
		// property.
		super(PTYshInteractProcedure::execute);
	}
}
