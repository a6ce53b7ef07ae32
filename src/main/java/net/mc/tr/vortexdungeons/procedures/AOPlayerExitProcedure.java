/*
 * Takes an entity out of the ocean dungeon by teleporting it to the OceanXOffset, OceanYOffset and
 * OceanZOffset map variables. An adventure-mode ServerPlayer is switched back to survival, the
 * reverse of the switch made on entry. The same teleport is then repeated 4 ticks later.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class AOPlayerExitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is ignored before any teleport or mode change happens.
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The destination is read from the map variables on each call, so it follows whatever
			// values they hold at that moment.
			_ent.m_6021_(VortexDungeonsModVariables.MapVariables.get(world).OceanXOffset,
					VortexDungeonsModVariables.MapVariables.get(world).OceanYOffset,
					VortexDungeonsModVariables.MapVariables.get(world).OceanZOffset);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(VortexDungeonsModVariables.MapVariables.get(world).OceanXOffset,
						VortexDungeonsModVariables.MapVariables.get(world).OceanYOffset,
						VortexDungeonsModVariables.MapVariables.get(world).OceanZOffset, _ent.m_146908_(),
						_ent.m_146909_());
		}
		// Only adventure mode is changed back, so creative and spectator players keep their mode.
		// On the client the test can pass with no switch, since only a ServerPlayer is changed.
		if ((entity instanceof ServerPlayer _serverPlayer
				&& _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE)
				|| (entity.m_9236_().m_5776_() && entity instanceof Player _player
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
								.m_105325_() == GameType.ADVENTURE)) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
		}
		// The second teleport runs 4 ticks later and reads the offsets again at that time, so any
		// change made in between is used.
		VortexDungeonsMod.queueServerWork(4, () -> {
			{
				Entity _ent = entity;
				_ent.m_6021_(VortexDungeonsModVariables.MapVariables.get(world).OceanXOffset,
						VortexDungeonsModVariables.MapVariables.get(world).OceanYOffset,
						VortexDungeonsModVariables.MapVariables.get(world).OceanZOffset);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(VortexDungeonsModVariables.MapVariables.get(world).OceanXOffset,
							VortexDungeonsModVariables.MapVariables.get(world).OceanYOffset,
							VortexDungeonsModVariables.MapVariables.get(world).OceanZOffset, _ent.m_146908_(),
							_ent.m_146909_());
			}
		});
	}
}
