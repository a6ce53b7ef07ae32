/*
 * Returns true only when the entity's main-hand item is the KINETIC_ACTUAL_GUN item.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class KineticGunAmmoHudDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity is checked against the empty stack, so it yields false, as does a
		// null entity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.KINETIC_ACTUAL_GUN.get()) {
			return true;
		}
		return false;
	}
}
