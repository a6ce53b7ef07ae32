package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;

/**
 * Portal to vortex_dungeons:frozen_mines.
 */
public class PortalWinterPathBlock extends PortalBlock {
	public PortalWinterPathBlock() {
		// Each new entry overwrites the previous return point, so only the latest one is kept.
		super("vortex_dungeons:frozen_mines");
	}

	@Override
	protected void storeReturn(VortexDungeonsModVariables.MapVariables vars, double x, double y, double z) {
		// WPPlayerExitProcedure reads these on the way out.
		vars.WinterXOffset = x;
		vars.WinterYOffset = y;
		vars.WinterZOffset = z;
	}
}
