// Stand-in for the Minecraft host: a level as seen by mods.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends CommonLevelAccessor {
	MinecraftServer m_7654_();

	void m_5898_(net.minecraft.world.entity.player.Player player, int eventId, BlockPos pos, int data);

	default void m_46796_(int eventId, BlockPos pos, int data) {
		m_5898_(null, eventId, pos, data);
	}

	/**
	 * Schedules nothing, unlike Minecraft.
	 */
	default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}
}
