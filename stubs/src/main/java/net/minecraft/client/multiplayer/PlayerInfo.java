// Stand-in for the Minecraft client host: the client's tab-list entry of a player.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final UUID id;
	private final ServerPlayer player;

	PlayerInfo(UUID id, ServerPlayer player) {
		this.id = id;
		this.player = player;
	}

	/** getGameMode: as the integrated server has it now. */
	public GameType m_105325_() {
		return player.f_8941_.m_9290_();
	}
}
