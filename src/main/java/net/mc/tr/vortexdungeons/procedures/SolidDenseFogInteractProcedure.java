/*
 * Sends a translated hint to a player who touches the dense fog while the passage for the current
 * dimension is still locked. The summer hell dungeon reads HellPassageUnlocked and the frozen
 * mines read WinterPassageUnlocked from shared map data. In any other dimension, or once the flag
 * is true, nothing is sent.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SolidDenseFogInteractProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The entity's own level key decides which dimension is checked, not the world passed in,
		// but the flag is still read from that world's map data.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:summer_hell_dungeon"))) {
			if (!VortexDungeonsModVariables.MapVariables.get(world).HellPassageUnlocked) {
				// The message is sent only on the server side, and only to players.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.aura.persistent").getString()), (false));
			}
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:frozen_mines"))) {
			if (!VortexDungeonsModVariables.MapVariables.get(world).WinterPassageUnlocked) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.aura.weakening").getString()), (false));
			}
		}
	}
}
