/*
 * Brings an entity back out of the winter area to the coordinates stored in the map variables
 * WinterXOffset, WinterYOffset and WinterZOffset, and switches an adventure-mode player back to
 * survival. The same teleport is repeated four ticks later through the server work queue, reading
 * the stored coordinates again at that time.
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

public class WPPlayerExitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity teleMain = entity;
		// The stored coordinates are fetched from the map variables on each use; a server player
		// also gets the position sent over its connection with its current facing kept.
		teleMain.m_6021_((VortexDungeonsModVariables.MapVariables.get(world).WinterXOffset), (VortexDungeonsModVariables.MapVariables.get(world).WinterYOffset),
					(VortexDungeonsModVariables.MapVariables.get(world).WinterZOffset));
		if (teleMain instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_((VortexDungeonsModVariables.MapVariables.get(world).WinterXOffset), (VortexDungeonsModVariables.MapVariables.get(world).WinterYOffset),
						(VortexDungeonsModVariables.MapVariables.get(world).WinterZOffset), teleMain.m_146908_(), teleMain.m_146909_());
		// Same shape as the check in the enter procedure but for adventure: the client branch
		// returns false when the player's info entry is missing, and only a ServerPlayer is
		// actually switched to survival.
		if (new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _plr) {
					return _plr.f_8941_.m_9290_() == GameType.ADVENTURE;
				} else if (ent.m_9236_().m_5776_() && ent instanceof Player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(((Player) ent).m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) ent).m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				}
				return false;
			}
		}.checkGamemode(entity) && entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SURVIVAL);
		// The repeat moves the same entity object a second time; if the stored coordinates change
		// within those four ticks, this second move uses the new values.
		VortexDungeonsMod.queueServerWork(4, () -> {
			Entity telemain = entity;
			telemain.m_6021_((VortexDungeonsModVariables.MapVariables.get(world).WinterXOffset), (VortexDungeonsModVariables.MapVariables.get(world).WinterYOffset),
					(VortexDungeonsModVariables.MapVariables.get(world).WinterZOffset));
			if (telemain instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((VortexDungeonsModVariables.MapVariables.get(world).WinterXOffset), (VortexDungeonsModVariables.MapVariables.get(world).WinterYOffset),
						(VortexDungeonsModVariables.MapVariables.get(world).WinterZOffset), telemain.m_146908_(), telemain.m_146909_());
		});
	}
}
