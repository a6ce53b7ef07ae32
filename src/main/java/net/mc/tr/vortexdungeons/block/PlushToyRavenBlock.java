package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTRavenInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_08; right-click runs PTRavenInteractProcedure.
 */
public class PlushToyRavenBlock extends PlushToyBlock {
	public PlushToyRavenBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTRavenInteractProcedure::execute);
	}
}
