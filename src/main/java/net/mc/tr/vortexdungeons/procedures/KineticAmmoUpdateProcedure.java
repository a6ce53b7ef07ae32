/*
 * Copies the KMGAmmo number stored on the entity's main-hand item into the PMGAmmoCounter player
 * variable and syncs it.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class KineticAmmoUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double number = 0;
		// A non-living entity reads from the empty stack, and a missing KMGAmmo key reads as 0, so
		// either case sets the counter to 0.
		number = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("KMGAmmo");
		{
			double _setval = (double) number;
			// If the capability is absent, nothing is stored and nothing is synced.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PMGAmmoCounter = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
