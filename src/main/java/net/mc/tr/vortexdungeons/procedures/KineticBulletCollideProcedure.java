/*
 * Zeroes f_19802_ on the given entity whenever it is not a player; players are left unchanged.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KineticBulletCollideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			entity.f_19802_ = 0;
		}
	}
}
