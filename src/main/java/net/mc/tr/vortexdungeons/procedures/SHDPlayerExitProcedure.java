/*
 * Returns the entity to the point stored in the map variables HellXOffset, HellYOffset and
 * HellZOffset, and switches an adventure-mode player back to survival. Four ticks later it repeats
 * the same move, reading the offsets again at that time.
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

public class SHDPlayerExitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.m_6021_((VortexDungeonsModVariables.MapVariables.get(world).HellXOffset), (VortexDungeonsModVariables.MapVariables.get(world).HellYOffset), (VortexDungeonsModVariables.MapVariables.get(world).HellZOffset));
			// A server player also gets the same coordinates, with its current yaw and pitch,
			// through its connection. Any other entity is moved only by the call above.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(VortexDungeonsModVariables.MapVariables.get(world).HellXOffset, VortexDungeonsModVariables.MapVariables.get(world).HellYOffset, VortexDungeonsModVariables.MapVariables.get(world).HellZOffset, _ent.m_146908_(), _ent.m_146909_());
		}
		if ((new Object() {
			// Adventure mode is read from the server player's game mode manager, or on a client
			// from the connection's player info by profile id. A missing entry or a non-player
			// returns false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				return false;
			}
		}.checkGamemode(entity))) {
			// Only a server player is switched back to survival; a client-side match leaves the
			// mode unchanged.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
		}
		// Teleport again a few ticks later
		VortexDungeonsMod.queueServerWork(4, () -> {
			{
				// The offsets are read again when this runs, so any change made to them in the
				// meantime is used.
				Entity _ent = entity;
				_ent.m_6021_((VortexDungeonsModVariables.MapVariables.get(world).HellXOffset), (VortexDungeonsModVariables.MapVariables.get(world).HellYOffset), (VortexDungeonsModVariables.MapVariables.get(world).HellZOffset));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(VortexDungeonsModVariables.MapVariables.get(world).HellXOffset, VortexDungeonsModVariables.MapVariables.get(world).HellYOffset, VortexDungeonsModVariables.MapVariables.get(world).HellZOffset, _ent.m_146908_(), _ent.m_146909_());
			}
		});
	}
}
