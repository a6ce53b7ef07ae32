/*
 * Builds an ammo label from the player's PMGAmmoCounter, formatted without decimals and followed
 * by a fixed " / 9".
 */
package net.mc.tr.vortexdungeons.procedures;

import java.text.DecimalFormat;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.world.entity.Entity;

public class KineticAmmoAssignProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "#" pattern rounds half to even, so 7.0 gives "7 / 9", 2.5 gives "2 / 9" and 3.5
		// gives "4 / 9". Without the capability, a fresh PlayerVariables supplies the default
		// counter.
		return new DecimalFormat("#").format((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PMGAmmoCounter) + " / 9";
	}
}
