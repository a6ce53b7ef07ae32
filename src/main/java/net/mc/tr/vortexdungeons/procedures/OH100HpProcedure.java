/*
 * True only for a LivingEntity whose m_21223_ value reaches 1600; null or other entities yield
 * false.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OH100HpProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 1600);
	}
}
