package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;

/**
 * Portal to vortex_dungeons:deep_jungle.
 */
public class PortalSpringBlock extends PortalBlock {
	public PortalSpringBlock() {
		// The spring dungeon lives in deep_jungle, yet its return point goes into the Summer
		// offsets below.
		super("vortex_dungeons:deep_jungle");
	}

	@Override
	protected void storeReturn(VortexDungeonsModVariables.MapVariables vars, double x, double y, double z) {
		// JDPlayerExitProcedure reads the Summer offsets on the way out of the spring dungeon.
		vars.SummerXOffset = x;
		vars.SummerYOffset = y;
		vars.SummerZOffset = z;
	}
}
