package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTZencryInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_07; right-click runs PTZencryInteractProcedure.
 */
public class PlushToyZencryBlock extends PlushToyBlock {
	public PlushToyZencryBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTZencryInteractProcedure::execute);
	}
}
