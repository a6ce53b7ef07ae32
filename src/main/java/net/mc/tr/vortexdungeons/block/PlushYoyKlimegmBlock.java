package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTKlimegmInteractProcedure;

/**
 * Plush toy, block id plush_yoy_person_06; right-click runs PTKlimegmInteractProcedure.
 */
public class PlushYoyKlimegmBlock extends PlushToyBlock {
	public PlushYoyKlimegmBlock() {
		// The procedure receives this block's integer coordinates and the clicking player.
		super(PTKlimegmInteractProcedure::execute);
	}
}
