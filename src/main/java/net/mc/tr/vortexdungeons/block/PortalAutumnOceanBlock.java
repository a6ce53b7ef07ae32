/*
 * Binds the shared portal behaviour to the autumn ocean dungeon dimension and saves the player's
 * departure position into the Ocean offsets.
 */
package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;

/**
 * Portal to vortex_dungeons:autumn_ocean_dungeon.
 */
public class PortalAutumnOceanBlock extends PortalBlock {
	public PortalAutumnOceanBlock() {
		super("vortex_dungeons:autumn_ocean_dungeon");
	}

	/**
	 * All three offsets are set together, and PortalBlock syncs the map variables right after this
	 * call.
	 */
	@Override
	protected void storeReturn(VortexDungeonsModVariables.MapVariables vars, double x, double y, double z) {
		// AOPlayerExitProcedure reads these on the way out.
		vars.OceanXOffset = x;
		vars.OceanYOffset = y;
		vars.OceanZOffset = z;
	}
}
