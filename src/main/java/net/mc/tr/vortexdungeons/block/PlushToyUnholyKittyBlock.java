package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTUnholyKittyInteractProcedure;

/**
 * Plush toy, block id plush_toy_person_40; right-click runs PTUnholyKittyInteractProcedure.
 */
public class PlushToyUnholyKittyBlock extends PlushToyBlock {
	public PlushToyUnholyKittyBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTUnholyKittyInteractProcedure::execute);
	}
}
