/*
 * Binds the shared portal behaviour to the summer hell dungeon dimension and saves the player's
 * departure position into the Hell offsets.
 */
package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;

/**
 * Portal to vortex_dungeons:summer_hell_dungeon.
 */
public class PortalSummerHellBlock extends PortalBlock {
	public PortalSummerHellBlock() {
		super("vortex_dungeons:summer_hell_dungeon");
	}

	/**
	 * All three offsets are set together, and PortalBlock syncs the map variables right after this
	 * call.
	 */
	@Override
	protected void storeReturn(VortexDungeonsModVariables.MapVariables vars, double x, double y, double z) {
		// SHDPlayerExitProcedure reads these on the way out.
		vars.HellXOffset = x;
		vars.HellYOffset = y;
		vars.HellZOffset = z;
	}
}
