package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTMaximischeInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_35; right-click runs PTMaximischeInteractProcedure.
 */
public class PlushToyMaximischeBlock extends PlushToyBlock {
	public PlushToyMaximischeBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTMaximischeInteractProcedure::execute);
	}
}
