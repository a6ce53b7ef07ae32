package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTKominant123InteractProcedure;

/**
 * Plush toy, block id plush_toy_person_37; right-click runs PTKominant123InteractProcedure.
 */
public class PlushToyKominant123Block extends PlushToyBlock {
	public PlushToyKominant123Block() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTKominant123InteractProcedure::execute);
	}
}
