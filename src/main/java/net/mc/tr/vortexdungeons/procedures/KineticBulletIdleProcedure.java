/*
 * Spawns one particle of each of two fixed types at the given point, with zero spread and speed
 * 0.05.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class KineticBulletIdleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only a ServerLevel sends particles, so on a client level the call does nothing.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 1, 0, 0, 0, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0.05);
	}
}
